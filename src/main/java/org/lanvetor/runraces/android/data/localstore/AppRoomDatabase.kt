/*
 * Declares the Room database that holds the training and point tables at schema version 1, with
 * schema export switched off.
 */
package org.lanvetor.runraces.android.data.localstore

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingsDao
import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBPoint
import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBTraining

@Database(
        entities = [
            DBTraining::class,
            DBPoint::class
        ],
        exportSchema = false,
        version = 1
)
abstract class AppRoomDatabase : RoomDatabase() {

    /**
     * Room generates the body of this method, and LocalStorageModule exposes the result as a
     * singleton DAO.
     */
    abstract fun trainingsDao(): TrainingsDao

}

/*
 * Dagger module that builds the Room database once in singleton scope and hands out its training
 * DAO, so every injection point shares one database instance and one DAO.
 */
package org.lanvetor.runraces.android.data.localstore

import android.arch.persistence.room.Room
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingsDao

@Module
class LocalStorageModule {

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppRoomDatabase {
        // With fallbackToDestructiveMigration, raising the version without a matching migration
        // drops and recreates all tables, and stored trainings and points are lost.
        return Room.databaseBuilder(context, AppRoomDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }

    @Singleton
    @Provides
    fun provideTrainingsDao(database: AppRoomDatabase): TrainingsDao {
        return database.trainingsDao()
    }

    companion object {
        const val DB_NAME = "run_races_db"
    }
}

/*
 * Room entity storing one recorded location sample per row of the points table, each row tied to a
 * training through trainingId.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.PrimaryKey

/**
 * Cascade delete removes a training's points when its DBTraining row is deleted.
 */
@Entity(
        tableName = "points",
        foreignKeys = [ForeignKey(entity = DBTraining::class,
                parentColumns = ["id"],
                childColumns = ["trainingId"],
                onDelete = ForeignKey.CASCADE)]
)
class DBPoint(
        @PrimaryKey(autoGenerate = true)
        var id: Int,

        var latitude: Double?,
        var longitude: Double?,
        var accuracy: Float?,
        var time: Long,

        @ColumnInfo(name = "trainingId")
        var trainingId: String
)

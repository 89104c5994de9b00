package org.lanvetor.runraces.android.data.entities.training.localstore.model

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * One row of the trainings table. The status is stored as an integer code (0 active, 1 paused,
 * 2 waiting for upload, 3 uploaded); points refer to the id through DBPoint.trainingId.
 */
@Entity(tableName = "trainings")
class DBTraining(
        @PrimaryKey
        var id: String,

        var date: Long,
        var duration: Int,
        var distance: Double,
        var trainingStatus: Int
)

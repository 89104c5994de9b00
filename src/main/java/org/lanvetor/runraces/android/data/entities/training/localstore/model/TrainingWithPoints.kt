/*
 * Room query result that pairs a training's columns with its points, which Room fills by matching
 * each point's trainingId to id.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore.model

import android.arch.persistence.room.Relation
import android.support.annotation.Keep

@Keep
data class TrainingWithPoints (
        var id: String,
        var date: Long,

        var duration: Int,
        var distance: Double,
        var trainingStatus: Int){

    @Relation(parentColumn = "id", entityColumn = "trainingId")
    lateinit var points: List<DBPoint>
}

/*
 * Domain training holding its points; Jackson reads and writes uid as the JSON field guid.
 */
package org.lanvetor.runraces.android.data.entities.training.model

import android.support.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@Keep
data class Training(

        @JsonProperty("guid")
        val uid: String,

        val date: Date,
        val points: List<Point>,

        var duration: Int,
        var distance: Double,
        var trainingStatus: TrainingStatus
)

/*
 * A horizontal row inflated from view_training_info, whose two text views are filled only by
 * setTrainingInfo. init calls it once with nulls, so both values show zero before any data
 * arrives.
 */
package org.lanvetor.runraces.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.lanvetor.runraces.android.R

/**
 * Shows a training's distance (meters, shown in km) and duration (seconds, shown as H:MM:SS) side
 * by side. A null value shows as zero.
 */
class TrainingInfoView : LinearLayout {

    private val distanceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.getDefault()).apply {
        // The separator is forced to '.', so 5000 meters reads 5.00 whatever the device locale
        // uses.
        decimalSeparator = '.'
    })

    private lateinit var tvDistance: TextView
    private lateinit var tvDuration: TextView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun setTrainingInfo(distance: Double?, duration: Int?) {
        tvDistance.text = distanceFormat.format((distance ?: 0.0) / 1000.0)
        val seconds = duration ?: 0
        // Example: 3725 seconds gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, shown as
        // 1:02:05. Hours are not wrapped, so 90000 seconds shows as 25:00:00.
        tvDuration.text = String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    private fun init() {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_training_info, this, true)
        tvDistance = findViewById(R.id.training_info_distance_value)
        tvDuration = findViewById(R.id.training_info_duration_value)
        setTrainingInfo(null, null)
    }
}

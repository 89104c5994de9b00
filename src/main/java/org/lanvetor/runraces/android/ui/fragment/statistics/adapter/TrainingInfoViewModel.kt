/*
 * Holds the row data for one training in the statistics list; distance and duration may be absent.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics.adapter

import java.util.Date
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class TrainingInfoViewModel(
    override var listItemId: String?,
    val startTime: Date,
    val distance: Double?,
    val duration: Int?
) : ListViewModel

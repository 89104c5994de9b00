/*
 * Sets up the statistics list adapter: on construction, it registers the statistics row delegate
 * with the delegate manager inherited from DiffAdapter.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics.adapter

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter
import javax.inject.Inject

class StatisticsAdapter @Inject constructor(
    statisticsViewModelDelegate: StatisticsViewModelDelegate
) : DiffAdapter() {

    init {
        delegatesManager.addDelegate(statisticsViewModelDelegate)
    }
}

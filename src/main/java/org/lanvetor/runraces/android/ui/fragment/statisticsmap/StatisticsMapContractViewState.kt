/*
 * Moxy view state for the map view. Each showLocationTrack call is recorded as a command,
 * forwarded to every attached view, and kept so views attached later get it replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import org.lanvetor.runraces.android.data.entities.training.model.Point

class `StatisticsMapContract$View$$State` : MvpViewState<StatisticsMapContract.View>(), StatisticsMapContract.View {

    override fun showLocationTrack(locationHistory: List<Point>) {
        val command = ShowLocationTrackCommand(locationHistory)
        mViewCommands.beforeApply(command)

        // With no attached views, the command is already recorded by beforeApply, so it still
        // reaches a view that attaches later.
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showLocationTrack(locationHistory)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLocationTrackCommand(val locationHistory: List<Point>) :
            ViewCommand<StatisticsMapContract.View>("showLocationTrack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsMapContract.View) {
            view.showLocationTrack(locationHistory)
        }
    }
}

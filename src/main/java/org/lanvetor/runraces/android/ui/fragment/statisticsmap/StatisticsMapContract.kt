/*
 * Pairs the map presenter with its view: callers push a track through Presenter.Input, and the
 * view gets it as showLocationTrack.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface StatisticsMapContract {

    abstract class Presenter : BaseDisposablePresenter<View>() {

        interface Input {

            fun displayLocationTrack(locationHistory: List<Point>)
        }
    }

    /**
     * AddToEndSingle keeps only the newest showLocationTrack call, so a reattached view replays
     * just the latest track.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {

        fun showLocationTrack(locationHistory: List<Point>)
    }
}

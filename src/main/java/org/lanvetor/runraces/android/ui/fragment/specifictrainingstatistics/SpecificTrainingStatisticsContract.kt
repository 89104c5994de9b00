/*
 * Defines the view and presenter roles for one training's statistics screen. The view receives a
 * title, distance and duration, error messages and preloader calls, and keeps its latest title and
 * info for replay to a re-attached view. The presenter adds back handling and a nullable slot for
 * the map's input, which the fragment fills.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapContract

interface SpecificTrainingStatisticsContract {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View: MvpView, ViewWithPreloader {
        fun setToolbarTitle(title: String)
        fun showTrainingInfo(distance: Double?, duration: Int?)
        /**
         * One-shot, so a message is not replayed when a view re-attaches.
         */
        @StateStrategyType(value = OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onBackButtonClicked()
        /**
         * Stays null until the fragment wires its map child, so readers must tolerate null.
         */
        var statisticsMapPresenterInput: StatisticsMapContract.Presenter.Input? = null
    }
}

/*
 * Declares the training screen contract. View lists what the presenter can tell the screen to show
 * or do. Presenter, built on BaseDisposablePresenter, receives the button clicks and holds an
 * optional input for the training map presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapContract

interface TrainingContract {

    /**
     * Default for every View method: only the latest call of each kind is kept and replayed to a
     * view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {
        fun showStartButton()
        fun showPauseButton()
        fun showStopAndResumeButtons()
        fun requestLocationPermissionsIfNotGranted()
        /**
         * Shown once and then dropped, so a recreated view does not repeat the error.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)
        /**
         * Runs once, so recreating the view does not start the service again.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun startForegroundService(trainingId: String)
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun stopForegroundService()
        fun showTrainingInfo(distance: Double?, duration: Int?)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        /**
         * Nullable and initially null, so code reading it has to handle the unset case.
         */
        var trainingMapPresenterInput: TrainingMapContract.Presenter.Input? = null
        abstract fun onBackButtonClicked()
        abstract fun onStartButtonClicked()
        abstract fun onPauseButtonClicked()
        abstract fun onStopButtonClicked()
        abstract fun onContinueButtonClicked()
    }

}

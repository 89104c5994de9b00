/*
 * Declares the restore-password screen's contract between fragment and presenter. The fragment
 * forwards input changes and clicks to the Presenter methods. The presenter answers only through
 * View calls, and each call's Moxy strategy decides whether it is replayed to a view that attaches
 * later.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface RestorePasswordContract {

    /**
     * AddToEndSingleStrategy keeps only the latest call of each kind in the view state, so a
     * recreated view gets the current button and preloader state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {
        fun setRestoreButtonEnabled(enabled: Boolean)

        /**
         * One-shot messages stay queued only until an attached view has received them, so a
         * message is not shown again after recreation.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showSuccessMessage(successMessage: String)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(errorMessage: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onCloseButtonClicked()
        abstract fun onRestoreEmailInputChanged(email: String)
        abstract fun onRestoreButtonClicked(email: String)
    }
}

/*
 * Declares the registration screen's MVP pair: the commands a presenter can send to the view, and
 * the UI callbacks the presenter must handle. The view's state strategies decide how each command
 * is kept for replay when a view is recreated or reattached.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface RegistrationContract {

    /**
     * Each command replaces its earlier call of the same method in the replay queue, so a
     * recreated view gets only the latest value.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun setRegistrationButtonEnabled(enabled: Boolean)

        fun setCountryName(name: String)

        fun setTrainingLevelTitle(title: String)

        /**
         * Messages are delivered once and not replayed on re-attach, so a rotation does not show
         * the same error again.
         */
        @StateStrategyType(value = OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

        @StateStrategyType(value = OneExecutionStateStrategy::class)
        fun showWarningMessage(message: String)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onCloseButtonClickListener()
        abstract fun onAuthorizationButtonClicked()
        abstract fun onInputValuesChanged(name: String, email: String, password: String)
        abstract fun onRegistrationButtonClicked(email: String, name: String, password: String)
        abstract fun onCountryButtonClickListener()
        abstract fun onTrainingLevelButtonClickListener()
    }

}

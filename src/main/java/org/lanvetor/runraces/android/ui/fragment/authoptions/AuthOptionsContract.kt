/*
 * Defines the view and presenter sides of the auth options screen, which are linked through Moxy.
 * The presenter calls View methods on its view state, which replays them to attached views by the
 * strategy each method declares.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface AuthOptionsContract {
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {
        fun showRegularDisplayMode()
        fun showAnonymousDisplayMode()
        /**
         * The interface-level AddToEndSingleStrategy also covers the two display-mode methods:
         * only the latest call of each is kept and is replayed to a re-attached view.
         */
        @StateStrategyType(AddToEndSingleStrategy::class)
        fun setButtonsEnabled(enabled: Boolean)
        /**
         * OneExecutionStateStrategy keeps a message only until it has been delivered once, so it
         * is not shown again after the view is recreated.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showMessage(message: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onRegisterButtonClicked()
        abstract fun onLoginButtonClicked()
        abstract fun onContinueWithoutRegistrationButtonClicked()
        abstract fun onTermsCheckBoxClicked(checked: Boolean)
        abstract fun onTermsConditionsLinkClicked()
        abstract fun onBackButtonClicked()
    }
}

/*
 * Declares the login screen's MVP pair. The presenter receives input and clicks and answers
 * through View methods, whose annotations decide how each call is replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface LoginContract {

    /**
     * Default for every method here: only the latest call of each method is kept and replayed to a
     * newly attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {
        fun setLoginButtonEnabled(enabled: Boolean)

        /**
         * The server's message, or the network / internal error text.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onCloseButtonClicked()
        abstract fun onInputValuesChanged(email: String, password: String)
        abstract fun onLoginButtonClicked(email: String, password: String)
        abstract fun onRestorePasswordButtonClicked()
    }
}

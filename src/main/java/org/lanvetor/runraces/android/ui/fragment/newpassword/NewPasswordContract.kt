/*
 * Defines the view and presenter API for the new-password screen. The fragment reports input and
 * button events to the presenter. The presenter drives the view through methods whose state
 * strategy decides how each call is replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface NewPasswordContract {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun setChangePasswordButtonEnabled(isEnabled: Boolean)

        /**
         * Overrides the interface-wide AddToEndSingle strategy, so an error is shown once and is
         * not replayed when a view reattaches.
         */
        @StateStrategyType(value = OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)
    }


    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onCloseButtonClickListener()

        abstract fun onPasswordInputChanged(password: String)

        abstract fun onChangePasswordButtonClicked(password: String)
    }
}

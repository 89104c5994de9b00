/*
 * Declares both sides of the password change screen. The presenter receives both password strings
 * on each input change or submit, plus back presses. It answers with view commands that toggle the
 * submit button, show or hide a preloader, or show an error.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface ProfilePasswordChangeContract {

    /**
     * By default a reattached view gets only the latest call of each command, such as the last
     * button-enabled flag.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun setChangePasswordButtonEnabled(enabled: Boolean)

        /**
         * An error is delivered once and not replayed to views that attach afterwards.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onBackButtonClickListener()

        abstract fun onPasswordInputChanged(oldPassword: String, newPassword: String)

        abstract fun onChangePasswordButtonClicked(oldPassword: String, newPassword: String)

    }

}

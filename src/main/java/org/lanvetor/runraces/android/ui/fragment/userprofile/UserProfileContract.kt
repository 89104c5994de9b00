/*
 * Defines the MVP contract for the user profile screen. The View receives profile data and error
 * messages. The Presenter handles the edit, back and logout actions that the view forwards to it.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader
import org.lanvetor.runraces.android.ui.fragment.userprofile.model.UserProfileViewModel

interface UserProfileContract {

    /**
     * AddToEndSingleStrategy keeps only the latest call of each command, so a reattached view
     * replays just the last profile shown.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun showUserInfo(user: UserProfileViewModel)

        /**
         * Runs once and is not replayed, so an error is not shown again when the view reattaches.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onEditButtonClicked()

        abstract fun onBackButtonClicked()

        abstract fun onLogoutButtonClicked()

    }

}

/*
 * Forwards the four View calls to every attached view and records each one as a command in
 * mViewCommands, so views attached later get the screen's state again. Every method follows the
 * same order: build the command, call beforeApply, return if no view is attached, call each view,
 * then call afterApply. User info and the preloader commands use AddToEndSingleStrategy, while the
 * error message uses OneExecutionStateStrategy.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import org.lanvetor.runraces.android.ui.fragment.userprofile.model.UserProfileViewModel

/**
 * Records each view command in mViewCommands and replays it to views attached later.
 */
class `UserProfileContract$View$$State` : MvpViewState<UserProfileContract.View>(), UserProfileContract.View {

    override fun showUserInfo(user: UserProfileViewModel) {
        val command = ShowUserInfoCommand(user)
        // Recorded before the early return, so user info set while no view is attached still
        // reaches the next view that attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUserInfo(user)
        }

        // Reached only when mViews is non-empty and every view in it has received the call
        // directly.
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPreloader() {
        val command = ShowPreloaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloader()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePreloader() {
        val command = HidePreloaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePreloader()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowUserInfoCommand(val user: UserProfileViewModel) : ViewCommand<UserProfileContract.View>("showUserInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: UserProfileContract.View) {
            view.showUserInfo(user)
        }

    }

    /**
     * With OneExecutionStateStrategy the error is shown once, not replayed to every view that
     * attaches afterwards as the other commands here are.
     */
    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<UserProfileContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: UserProfileContract.View) {
            view.showErrorMessage(message)
        }

    }

    inner class ShowPreloaderCommand : ViewCommand<UserProfileContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: UserProfileContract.View) {
            view.showPreloader()
        }

    }

    inner class HidePreloaderCommand : ViewCommand<UserProfileContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: UserProfileContract.View) {
            view.hidePreloader()
        }

    }

}

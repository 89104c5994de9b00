/*
 * Buffers and forwards calls to the password change view. Each method wraps its arguments in a
 * command, records it in the command queue under that command's strategy, then calls every
 * attached view. With no view attached it returns right after recording, so the queued command is
 * replayed when a view attaches later. The nested command classes carry the arguments and the
 * strategy class that decide how the queue keeps or drops them.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ProfilePasswordChangeContract$View$$State`
    : MvpViewState<ProfilePasswordChangeContract.View>(), ProfilePasswordChangeContract.View {

    override fun setChangePasswordButtonEnabled(enabled: Boolean) {
        val command = SetChangePasswordButtonEnabledCommand(enabled)
        // Recording comes before the view check so that a call made while no view is attached
        // still reaches the view later.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setChangePasswordButtonEnabled(enabled)
        }
        // Reached only when at least one view received the call; for the one-execution error
        // command this is the step that removes it from the queue.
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

    // With AddToEndSingleStrategy a new button-state command replaces the queued one. For example,
    // calls with true and then false leave only the false command to replay.
    class SetChangePasswordButtonEnabledCommand(val enabled: Boolean)
        : ViewCommand<ProfilePasswordChangeContract.View>("setChangePasswordButtonEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePasswordChangeContract.View) {
            view.setChangePasswordButtonEnabled(enabled)
        }

    }

    class ShowErrorMessageCommand(val message: String)
        : ViewCommand<ProfilePasswordChangeContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfilePasswordChangeContract.View) {
            view.showErrorMessage(message)
        }

    }

    // Show and hide are separate command types, so the queue can hold one of each. Their order
    // decides what a reattached view ends with: show followed by hide ends hidden.
    class ShowPreloaderCommand
        : ViewCommand<ProfilePasswordChangeContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePasswordChangeContract.View) {
            view.showPreloader()
        }

    }

    class HidePreloaderCommand
        : ViewCommand<ProfilePasswordChangeContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProfilePasswordChangeContract.View) {
            view.hidePreloader()
        }

    }

}

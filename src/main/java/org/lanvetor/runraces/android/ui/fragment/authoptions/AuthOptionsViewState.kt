/*
 * Buffers presenter-to-view calls as commands and forwards them to the attached views. Each method
 * builds a command and lets mViewCommands record it per its strategy. It then either returns early
 * when no view is attached or applies the call to every view and calls afterApply. Commands left
 * in the buffer are replayed by MvpViewState when a view attaches.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `AuthOptionsContract$View$$State` : MvpViewState<AuthOptionsContract.View>(), AuthOptionsContract.View {
    override fun showRegularDisplayMode() {
        val command: ViewCommand<AuthOptionsContract.View> = ShowRegularDisplayModeCommand()
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached yet.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays buffered until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showRegularDisplayMode()
        }
        mViewCommands.afterApply(command)
    }

    override fun showAnonymousDisplayMode() {
        val command: ViewCommand<AuthOptionsContract.View> = ShowAnonymousDisplayModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAnonymousDisplayMode()
        }
        mViewCommands.afterApply(command)
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        val command: ViewCommand<AuthOptionsContract.View> = SetButtonsEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setButtonsEnabled(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ViewCommand<AuthOptionsContract.View> = ShowMessageCommand(message)
        // With OneExecutionStateStrategy, afterApply drops the command once it has been shown.
        // With no view attached, the message waits in the buffer and is delivered once on the next
        // attach.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The name string is how AddToEndSingleStrategy finds and removes an earlier command of the
     * same kind.
     */
    inner class ShowRegularDisplayModeCommand :
        ViewCommand<AuthOptionsContract.View>("showRegularDisplayMode", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthOptionsContract.View?) {
            view!!.showRegularDisplayMode()
        }
    }

    inner class ShowAnonymousDisplayModeCommand :
        ViewCommand<AuthOptionsContract.View>("showAnonymousDisplayMode", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthOptionsContract.View?) {
            view!!.showAnonymousDisplayMode()
        }
    }

    /**
     * Holds the enabled flag so that the replay reproduces the last value passed.
     */
    inner class SetButtonsEnabledCommand(val enabled: Boolean) :
        ViewCommand<AuthOptionsContract.View>("setButtonsEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AuthOptionsContract.View?) {
            view!!.setButtonsEnabled(enabled)
        }
    }

    /**
     * Holds the text so that a message sent while no view is attached can be delivered later.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AuthOptionsContract.View>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthOptionsContract.View?) {
            view!!.showMessage(message)
        }
    }
}

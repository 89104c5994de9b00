/*
 * Implements the view state that the presenter sees as viewState. Each View method wraps its
 * arguments in a command, records it in mViewCommands and forwards the call to every attached
 * view. The commands are kept, so Moxy can replay them to views that attach later.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `RestorePasswordContract$View$$State` : MvpViewState<RestorePasswordContract.View>(), RestorePasswordContract.View {
    override fun setRestoreButtonEnabled(enabled: Boolean) {
        val command = SetRestoreButtonEnabledCommand(enabled)
        // The command is recorded before the view check, so a call made with no view attached is
        // still replayed on the next attach.
        mViewCommands.beforeApply(command)
        // With no attached views the method returns before afterApply, so the recorded command
        // stays pending.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRestoreButtonEnabled(enabled)
        }
        // afterApply lets the strategy prune the queue. For one-shot commands, this is where they
        // are removed once delivered.
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(errorMessage: String) {
        val command = ShowErrorMessageCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showErrorMessage(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    override fun showSuccessMessage(successMessage: String) {
        val command = ShowSuccessMessageCommand(successMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSuccessMessage(successMessage)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloader() {
        val command = ShowPreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPreloader()
        }
        mViewCommands.afterApply(command)
    }

    override fun hidePreloader() {
        val command = HidePreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hidePreloader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replay command for the button state. AddToEndSingleStrategy keeps only its latest instance,
     * so the last enabled value wins.
     */
    inner class SetRestoreButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<RestorePasswordContract.View>("setRestoreButtonEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordContract.View) {
            view.setRestoreButtonEnabled(enabled)
        }
    }

    /**
     * One-shot command that carries the error text until some view has shown it.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<RestorePasswordContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordContract.View) {
            view.showErrorMessage(message)
        }
    }

    /**
     * One-shot command that carries the success text until some view has shown it.
     */
    inner class ShowSuccessMessageCommand(val message: String) :
        ViewCommand<RestorePasswordContract.View>("showSuccessMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordContract.View) {
            view.showSuccessMessage(message)
        }
    }

    /**
     * Show and hide are separate command types, so each keeps only its own latest call and replay
     * applies them in their recorded order.
     */
    inner class ShowPreloaderCommand :
            ViewCommand<RestorePasswordContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordContract.View) {
            view.showPreloader()
        }
    }

    inner class HidePreloaderCommand :
        ViewCommand<RestorePasswordContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordContract.View) {
            view.hidePreloader()
        }
    }

}

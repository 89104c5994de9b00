/*
 * Records each view call as a command in a queue and forwards it to every attached view, so a view
 * that attaches later can be brought up to date by replaying the queue. Every method follows the
 * same order: build the command, register it with beforeApply, stop if no view is attached, call
 * each view, then afterApply. The command's strategy decides what the queue keeps.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `NewPasswordContract$View$$State` : MvpViewState<NewPasswordContract.View>(), NewPasswordContract.View {

    override fun setChangePasswordButtonEnabled(isEnabled: Boolean) {
        val viewCommand = SetChangePasswordButtonEnabledCommand(isEnabled)
        mViewCommands.beforeApply(viewCommand)

        // With no view attached, the command stays queued and afterApply is skipped, so a one-shot
        // error message stays pending until a view appears.
        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.setChangePasswordButtonEnabled(isEnabled)
        }

        mViewCommands.afterApply(viewCommand)
    }


    override fun showErrorMessage(message: String) {
        val viewCommand = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showErrorMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }


    override fun showPreloader() {
        val viewCommand = ShowPreloaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showPreloader()
        }

        mViewCommands.afterApply(viewCommand)
    }


    override fun hidePreloader() {
        val viewCommand = HidePreloaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.hidePreloader()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * The tag string and strategy class tell the queue which earlier command this one replaces.
     * With AddToEndSingle, a new button state drops the previous one, so only the latest enabled
     * flag is replayed.
     */
    inner class SetChangePasswordButtonEnabledCommand(val enabled: Boolean) : ViewCommand<NewPasswordContract.View>("setChangePasswordButtonEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewPasswordContract.View) {
            view.setChangePasswordButtonEnabled(enabled)
        }
    }


    /**
     * OneExecutionStateStrategy lets afterApply drop this command once a view has shown it, so an
     * old error never reappears.
     */
    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<NewPasswordContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewPasswordContract.View) {
            view.showErrorMessage(message)
        }
    }


    inner class ShowPreloaderCommand : ViewCommand<NewPasswordContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewPasswordContract.View) {
            view.showPreloader()
        }
    }


    inner class HidePreloaderCommand : ViewCommand<NewPasswordContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewPasswordContract.View) {
            view.hidePreloader()
        }
    }
}

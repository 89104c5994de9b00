/*
 * Stands between LoginPresenter and its views. Each View call becomes a command object, is queued
 * under its strategy, and is applied at once to every attached view. A view that attaches later is
 * fed the queue, so it catches up on button state and preloader without the presenter repeating
 * itself.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every view call as a command so that views attached later replay the stored state.
 */
class `LoginContract$View$$State` : MvpViewState<LoginContract.View>(), LoginContract.View {

    /**
     * Same pattern in all four methods. beforeApply queues the command first. When no view is
     * attached the method returns before afterApply, so the command waits in the queue for the
     * next view.
     */
    override fun setLoginButtonEnabled(enabled: Boolean) {
        val command = SetLoginButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setLoginButtonEnabled(enabled)
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showErrorMessage(message)
        mViewCommands.afterApply(command)
    }

    override fun showPreloader() {
        val command = ShowPreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPreloader()
        mViewCommands.afterApply(command)
    }

    override fun hidePreloader() {
        val command = HidePreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hidePreloader()
        mViewCommands.afterApply(command)
    }

    inner class SetLoginButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<LoginContract.View>("setLoginButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginContract.View) {
            view.setLoginButtonEnabled(enabled)
        }
    }

    /**
     * One-execution: kept only until a view has received it, after which afterApply drops it, so a
     * recreated view does not show the same error again.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<LoginContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginContract.View) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Show and hide are separate commands, and each keeps only its latest call, at the end of the
     * queue. After show, hide, show the queue holds hide then show, so a replay ends with the
     * preloader visible.
     */
    inner class ShowPreloaderCommand :
        ViewCommand<LoginContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginContract.View) {
            view.showPreloader()
        }
    }

    inner class HidePreloaderCommand :
        ViewCommand<LoginContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginContract.View) {
            view.hidePreloader()
        }
    }
}

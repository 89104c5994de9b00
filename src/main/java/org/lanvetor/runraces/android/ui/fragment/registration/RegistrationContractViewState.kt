/*
 * Sits between the registration presenter and its views. Every call is wrapped in a command,
 * queued by its strategy and forwarded to all attached views, and the queue lets a view that
 * attaches later catch up on the current state. Each method keeps the same order: beforeApply
 * records the command, the loop delivers it, and afterApply lets the strategy drop what should not
 * be kept.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `RegistrationContract$View$$State` : MvpViewState<RegistrationContract.View>(),
    RegistrationContract.View {

    override fun setRegistrationButtonEnabled(enabled: Boolean) {
        val command = SetRegistrationButtonEnabledCommand(enabled)
        // The command is recorded before the view check, so it is queued even when no view is
        // attached and is replayed once one attaches.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so with no views a one-shot message stays in the queue
        // until a view arrives; an error raised during rotation is then shown by the new fragment
        // instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setRegistrationButtonEnabled(enabled)
        }

        // For the AddToEndSingle commands here this keeps the latest value queued; for the
        // one-shot message commands it removes them after delivery.
        mViewCommands.afterApply(command)
    }

    override fun setCountryName(name: String) {
        val command = SetCountryNameCommand(name)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCountryName(name)
        }

        mViewCommands.afterApply(command)
    }

    override fun setTrainingLevelTitle(title: String) {
        val command = SetTrainingLevelTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setTrainingLevelTitle(title)
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showErrorMessage(message)
        mViewCommands.afterApply(command)
    }

    override fun showWarningMessage(message: String) {
        val command = ShowWarningMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showWarningMessage(message)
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

    /**
     * Holds the flag so the command can be replayed; under AddToEndSingle a new call removes the
     * queued one, so calling true and then false leaves only false.
     */
    inner class SetRegistrationButtonEnabledCommand constructor(val enabled: Boolean) :
        ViewCommand<RegistrationContract.View>(
            "setRegistrationButtonEnabled", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.setRegistrationButtonEnabled(enabled)
        }
    }

    inner class SetCountryNameCommand constructor(val name: String) :
        ViewCommand<RegistrationContract.View>(
            "setCountryName", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.setCountryName(name)
        }
    }

    inner class SetTrainingLevelTitleCommand constructor(val title: String) :
        ViewCommand<RegistrationContract.View>(
            "setTrainingLevelTitle", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.setTrainingLevelTitle(title)
        }
    }

    /**
     * OneExecution strategy: the message stays queued only until it has been delivered to a view,
     * then it is removed.
     */
    inner class ShowErrorMessageCommand constructor(val message: String) :
        ViewCommand<RegistrationContract.View>(
            "showErrorMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowWarningMessageCommand constructor(val message: String) :
        ViewCommand<RegistrationContract.View>(
            "showWarningMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.showWarningMessage(message)
        }
    }

    /**
     * Show and hide are distinct command types, so both can sit in the queue. Each new call moves
     * its command to the end, so replaying in order still ends with the most recent one; for
     * example, show then hide replays as shown, then hidden.
     */
    inner class ShowPreloaderCommand :
        ViewCommand<RegistrationContract.View>(
            "showPreloader", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.showPreloader()
        }
    }

    inner class HidePreloaderCommand :
        ViewCommand<RegistrationContract.View>(
            "hidePreloader", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RegistrationContract.View) {
            view.hidePreloader()
        }
    }

}

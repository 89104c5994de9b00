/*
 * Sits between the presenter and the attached views. Each View call is wrapped in a command and
 * recorded in the command queue according to its strategy, then forwarded to every attached view.
 * Because the queue keeps these commands, a view that attaches later, for example after the
 * fragment's view is rebuilt, is brought up to date by replaying them in order. The setters and
 * preloader calls keep only their latest command; the error message is one-shot.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `EventProposalContract$View$$State` : MvpViewState<EventProposalContract.View>(), EventProposalContract.View {

    override fun setEventDateText(text: String?) {
        val setEventDateTextCommand = SetEventDateTextCommand(text)
        // beforeApply runs first so the command is queued under its strategy even when no view can
        // receive it right now.
        mViewCommands.beforeApply(setEventDateTextCommand)

        // With a null or empty view set the command just stays queued for the next view to attach,
        // and afterApply is skipped.
        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.setEventDateText(text) }
        // afterApply lets the strategy drop a command once it has been delivered; for
        // AddToEndSingle the command stays so it can be replayed.
        mViewCommands.afterApply(setEventDateTextCommand)
    }

    /**
     * Keeps the text so the same call can be replayed on a view that attaches later.
     */
    inner class SetEventDateTextCommand(val text: String?) :
        ViewCommand<EventProposalContract.View>("setEventDateText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.setEventDateText(text)
        }
    }

    override fun setCountry(text: String?) {
        val setCountryCommand = SetCountryCommand(text)
        mViewCommands.beforeApply(setCountryCommand)

        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.setCountry(text) }
        mViewCommands.afterApply(setCountryCommand)
    }

    inner class SetCountryCommand(val text: String?) :
        ViewCommand<EventProposalContract.View>("setCountry", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.setCountry(text)
        }
    }

    override fun setUserEmail(email: String?) {
        val setUserEmailCommand = SetUserEmailCommand(email)
        mViewCommands.beforeApply(setUserEmailCommand)

        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.setUserEmail(email) }
        mViewCommands.afterApply(setUserEmailCommand)
    }

    inner class SetUserEmailCommand(val email: String?) :
        ViewCommand<EventProposalContract.View>("setUserEmail", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.setUserEmail(email)
        }
    }

    override fun showErrorMessage(message: String) {
        val showErrorMessageCommand = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(showErrorMessageCommand)

        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.showErrorMessage(message) }
        // For this one-execution command, afterApply removes it from the queue, so a shown error
        // is never replayed.
        mViewCommands.afterApply(showErrorMessageCommand)
    }

    /**
     * This is the only command here with the one-execution strategy.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<EventProposalContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Show and hide are separate commands, each keeping only its latest copy. Example: calls of
     * show, hide, show leave the queue as hide, show, so a reattached view ends with the preloader
     * visible.
     */
    override fun showPreloader() {
        val showPreloaderCommand = ShowPreloaderCommand()
        mViewCommands.beforeApply(showPreloaderCommand)

        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.showPreloader() }
        mViewCommands.afterApply(showPreloaderCommand)
    }

    inner class ShowPreloaderCommand :
        ViewCommand<EventProposalContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.showPreloader()
        }
    }

    override fun hidePreloader() {
        val hidePreloaderCommand = HidePreloaderCommand()
        mViewCommands.beforeApply(hidePreloaderCommand)

        if (mViews?.isEmpty() != false) {
            return
        }

        mViews!!.forEach { it.hidePreloader() }
        mViewCommands.afterApply(hidePreloaderCommand)
    }

    inner class HidePreloaderCommand :
        ViewCommand<EventProposalContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EventProposalContract.View) {
            view.hidePreloader()
        }
    }

}

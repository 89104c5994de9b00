/*
 * Records every View call as a Moxy command and forwards it to the attached views, so a view that
 * attaches later has the queued state replayed. Each method uses the same order. beforeApply
 * queues the command under its strategy, then the call goes to each attached view, then afterApply
 * lets the strategy drop or keep the command. The inner command classes pair each method with its
 * strategy and re-issue the call when replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class `CountryListContract$View$$State` : MvpViewState<CountryListContract.View>(), CountryListContract.View {

    override fun showItemList(items: List<ListViewModel>) {
        val command = ShowItemListCommand(items)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns after queueing and skips afterApply. The
        // command waits in the queue and is applied when a view attaches, so an error message
        // shows on the next attach instead of being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showItemList(items)
        }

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

    /**
     * AddToEndSingleStrategy keeps only the newest showItemList command in the queue, so a replay
     * shows only the last list.
     */
    inner class ShowItemListCommand(val items: List<ListViewModel>) : ViewCommand<CountryListContract.View>("showItemList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryListContract.View) {
            view.showItemList(items)
        }

    }

    /**
     * OneExecutionStateStrategy removes this command once a view has received it.
     */
    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<CountryListContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CountryListContract.View) {
            view.showErrorMessage(message)
        }

    }

    /**
     * Show and hide are separate command classes, so the queue keeps the latest of each. Their
     * order in the queue decides which state a re-attached view ends with.
     */
    inner class ShowPreloaderCommand : ViewCommand<CountryListContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryListContract.View) {
            view.showPreloader()
        }

    }

    inner class HidePreloaderCommand : ViewCommand<CountryListContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryListContract.View) {
            view.hidePreloader()
        }

    }

}

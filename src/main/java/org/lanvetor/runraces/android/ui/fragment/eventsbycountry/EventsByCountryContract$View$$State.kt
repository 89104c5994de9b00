/*
 * Stands between the presenter and the events-by-country views. Each call is wrapped in a command,
 * queued through mViewCommands, applied to every attached view, then finalized. Queued commands
 * are what a newly attached view receives, so the strategy on each command decides what gets
 * replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

open class `EventsByCountryContract$View$$State` : MvpViewState<EventsByCountryContract.View>(), EventsByCountryContract.View {

    override fun showItemList(itemList: List<ListViewModel>) {

        val command = ShowItemListCommand(itemList)

        // beforeApply queues the command under its strategy even when no view is attached, so the
        // call is not lost. The early return below then skips afterApply; the same pattern holds
        // in every method here.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showItemList(itemList)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressIndicator() {

        val command = ShowProgressIndicatorCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgressIndicator()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressIndicator() {

        val command = HideProgressIndicatorCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgressIndicator()
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {

        val command = ShowErrorMessageCommand(message, retryButtonEnabled)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMessage(message, retryButtonEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps one command per name, so a reattached view gets only the most
     * recent list.
     */
    inner class ShowItemListCommand(val items: List<ListViewModel>) : ViewCommand<EventsByCountryContract.View>("showItemList", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EventsByCountryContract.View) {
            mvpView.showItemList(items)
        }
    }

    /**
     * Show and hide use separate names, so both can sit in the queue. Their order in the queue
     * decides whether a reattached view ends with the indicator shown or hidden.
     */
    inner class ShowProgressIndicatorCommand : ViewCommand<EventsByCountryContract.View>("showProgressIndicator", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EventsByCountryContract.View) {
            mvpView.showProgressIndicator()
        }
    }

    inner class HideProgressIndicatorCommand : ViewCommand<EventsByCountryContract.View>("hideProgressIndicator", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: EventsByCountryContract.View) {
            mvpView.hideProgressIndicator()
        }
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply once a view has shown it, so the
     * error is not repeated on reattach. With no view attached, it waits in the queue until one
     * attaches.
     */
    inner class ShowErrorMessageCommand(val message: String, val retryButtonEnabled: Boolean) : ViewCommand<EventsByCountryContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EventsByCountryContract.View) {
            mvpView.showErrorMessage(message, retryButtonEnabled)
        }
    }
}

/*
 * Moxy view state for the statistics screen. The presenter calls it as if it were the view. Each
 * method wraps the call in a command object, records it in mViewCommands, and then forwards it to
 * every attached view. The inner command classes replay calls onto views that attach later. Each
 * command's strategy decides whether it is kept, replaced or dropped after one run.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

// Forwards each command to the attached views and keeps it for views attached later.
class `StatisticsContract$View$$State` : MvpViewState<StatisticsContract.View>(), StatisticsContract.View {
    override fun showItemList(items: List<ListViewModel>) {

        val command = ShowItemListCommand(items)
        // The command is queued before any view check, so a call made while no view is attached is
        // not lost and is replayed on attach.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, so the command
        // stays queued as recorded.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showItemList(items)
        }

        // afterApply lets the strategy prune the queue once views have run the command; this is
        // where one-execution commands leave it.
        mViewCommands.afterApply(command)
    }


    override fun showEmptyView() {

        val command = ShowEmptyViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyView()
        }

        mViewCommands.afterApply(command)
    }


    override fun showLoginScreen() {

        val command = ShowLoginScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoginScreen()
        }

        mViewCommands.afterApply(command)
    }


    override fun navigateToTraining() {

        // Because this command is one-execution, it is not replayed after delivery; if no view is
        // attached, it waits in the queue until one attaches.
        val command = NavigateToTrainingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.navigateToTraining()
        }

        mViewCommands.afterApply(command)
    }


    override fun showContentScreen() {

        val command = ShowContentScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContentScreen()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Repeated calls keep only the newest value. For example, setTotalDistance("5 km") followed by
     * setTotalDistance("7 km") leaves a single command, and a reattached view receives just "7
     * km".
     */
    override fun setTotalDistance(distance: String) {

        val command = SetTotalDistanceCommand(distance)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTotalDistance(distance)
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


    /**
     * Show and hide use different tags, so both can sit in the queue, and replay order sets the
     * final state. For example, the calls show, hide, show leave hide then show in the queue,
     * because the second show replaces the first at the end. A new view therefore ends with the
     * preloader visible.
     */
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
     * The string passed to ViewCommand is the tag the strategy matches on, so changing a tag
     * changes which commands replace each other.
     */
    inner class ShowItemListCommand(val items: List<ListViewModel>)
        : ViewCommand<StatisticsContract.View>("showItemList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showItemList(items)
        }

    }


    /**
     * showEmptyView and showItemList have separate tags, so the queue can hold both; whichever was
     * called last is replayed last and wins.
     */
    inner class ShowEmptyViewCommand
        : ViewCommand<StatisticsContract.View>("showEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showEmptyView()
        }

    }


    inner class ShowLoginScreenCommand
        : ViewCommand<StatisticsContract.View>("showLoginScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showLoginScreen()
        }

    }


    inner class NavigateToTrainingCommand
        : ViewCommand<StatisticsContract.View>("navigateToTraining", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.navigateToTraining()
        }

    }


    inner class ShowContentScreenCommand
        : ViewCommand<StatisticsContract.View>("showContentScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showContentScreen()
        }

    }


    inner class SetTotalDistanceCommand(val distance: String)
        : ViewCommand<StatisticsContract.View>("setTotalDistance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.setTotalDistance(distance)
        }

    }

    /**
     * Like navigation, an error message is one-execution, so a view recreated after it was shown
     * does not display it again.
     */
    inner class ShowErrorMessageCommand(val message: String)
        : ViewCommand<StatisticsContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showErrorMessage(message)
        }

    }


    inner class ShowPreloaderCommand
        : ViewCommand<StatisticsContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.showPreloader()
        }

    }


    inner class HidePreloaderCommand
        : ViewCommand<StatisticsContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StatisticsContract.View) {
            view.hidePreloader()
        }

    }
}

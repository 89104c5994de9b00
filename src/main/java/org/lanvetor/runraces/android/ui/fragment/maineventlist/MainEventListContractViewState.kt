/*
 * Moxy view state for the main event list view. Each View method is wrapped in a ViewCommand and
 * put into the command queue before it reaches the attached views, so a view attached later is
 * brought up to date by replaying the queue. Commands created with AddToEndSingleStrategy keep
 * only the latest call of their kind. OneExecutionStateStrategy commands are dropped once
 * delivered. Every override follows the same order: build the command, call beforeApply, return
 * early when no view is attached, forward the call to each view, then call afterApply.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class `MainEventListContract$View$$State`: MvpViewState<MainEventListContract.View>(), MainEventListContract.View {

    /**
     * The string argument is the command tag. Under AddToEndSingleStrategy a new command replaces
     * a queued command of the same kind, so only the most recent list is replayed.
     */
    inner class DisplayEventListCommand(val viewModelList: List<ListViewModel>): ViewCommand<MainEventListContract.View>
    ("displayEventList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.displayEventList(viewModelList)
        }
    }

    /**
     * This is a one-execution command: it waits in the queue until a view receives it, and
     * afterApply then removes it.
     */
    inner class RequestLocationPermissionCommand: ViewCommand<MainEventListContract.View>
    ("requestLocationPermission", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.requestLocationPermission()
        }
    }

    /**
     * The event is held by the queued command until some view receives it.
     */
    inner class OpenEventDetailsCommand(val event: Event): ViewCommand<MainEventListContract.View>
    ("openEventDetails", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.openEventDetails(event)
        }
    }

    inner class OpenFiltersScreenCommand: ViewCommand<MainEventListContract.View>
    ("openFiltersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.openFiltersScreen()
        }
    }

    inner class OpenAppGooglePlayPageCommand: ViewCommand<MainEventListContract.View>
    ("openAppGooglePlayPage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.openAppGooglePlayPage()
        }
    }

    inner class ShowSuccessMessageCommand(val message: String): ViewCommand<MainEventListContract.View>
    ("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.showSuccessMessage(message)
        }
    }

    /**
     * Showing and hiding are separate command kinds, and each replaces only its own kind, so both
     * can sit in the queue. Replay runs them in queue order, so the later one decides. For
     * example, the calls show, hide, show leave the queue as hide, show, and the indicator ends up
     * visible.
     */
    inner class ShowProgressIndicatorCommand: ViewCommand<MainEventListContract.View>
    ("showProgressIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.showProgressIndicator()
        }
    }

    inner class HideProgressIndicatorCommand: ViewCommand<MainEventListContract.View>
    ("hideProgressIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.hideProgressIndicator()
        }
    }

    /**
     * The same ordering rule as for the progress commands applies: the later of showEmptyView and
     * hideEmptyView decides what a reattached view shows.
     */
    inner class ShowEmptyViewCommand: ViewCommand<MainEventListContract.View>
    ("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.showEmptyView()
        }
    }

    inner class HideEmptyViewCommand: ViewCommand<MainEventListContract.View>
    ("hideEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.hideEmptyView()
        }
    }

    /**
     * The error is shown once and is not replayed after delivery. The retry flag is passed through
     * unchanged.
     */
    inner class ShowErrorMessageCommand(val message: String, val retryButtonEnabled: Boolean)
        : ViewCommand<MainEventListContract.View>
        ("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainEventListContract.View) {
            view.showErrorMessage(message, retryButtonEnabled)
        }
    }

    /**
     * beforeApply adds the command to the queue according to its strategy. This must happen before
     * the early return so that a call made while no view is attached is still kept.
     */
    override fun requestLocationPermission() {
        val command = RequestLocationPermissionCommand()
        this.mViewCommands.beforeApply(command)

        // Returning here skips afterApply. A one-execution command therefore stays queued and is
        // delivered when a view attaches, instead of being lost.
        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.requestLocationPermission()
        }

        // For OneExecutionStateStrategy, afterApply removes the command that was just delivered,
        // so the next attach does not repeat the permission request.
        this.mViewCommands.afterApply(command)
    }

    override fun openEventDetails(event: Event) {
        val command = OpenEventDetailsCommand(event)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.openEventDetails(event)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Same pattern: a filters request made while detached waits in the queue for the next attached
     * view.
     */
    override fun openFiltersScreen() {
        val command = OpenFiltersScreenCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.openFiltersScreen()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun openAppGooglePlayPage() {
        val command = OpenAppGooglePlayPageCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.openAppGooglePlayPage()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The message is shown once by whichever views are attached now. If none are attached, the
     * first view to attach shows it.
     */
    override fun showSuccessMessage(message: String) {
        val command = ShowSuccessMessageCommand(message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showSuccessMessage(message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, afterApply leaves the command queued. A view attached later
     * therefore shows the indicator again until hideProgressIndicator is queued after it.
     */
    override fun showProgressIndicator() {
        val command = ShowProgressIndicatorCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showProgressIndicator()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgressIndicator() {
        val command = HideProgressIndicatorCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.hideProgressIndicator()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showEmptyView()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideEmptyView() {
        val command = HideEmptyViewCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.hideEmptyView()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The parameter order must match ShowErrorMessageCommand so that replay and direct delivery
     * pass the same values.
     */
    override fun showErrorMessage(message: String, retryButtonEnabled: Boolean) {
        val command = ShowErrorMessageCommand(message, retryButtonEnabled)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.showErrorMessage(message, retryButtonEnabled)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Both empty and non-empty lists are queued and forwarded as given. Whether the empty view
     * shows is decided only by the separate empty-view commands.
     */
    override fun displayEventList(viewModelList: List<ListViewModel>) {
        val command = DisplayEventListCommand(viewModelList)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) return

        for (view in this.mViews) {
            view.displayEventList(viewModelList)
        }

        this.mViewCommands.afterApply(command)
    }
}

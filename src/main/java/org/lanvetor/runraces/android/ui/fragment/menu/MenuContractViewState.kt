/*
 * Records each menu view call as a Moxy command and forwards it to the attached views, so commands
 * can be replayed to views that attach later. Each method builds a command, gives it to the
 * command queue, returns early when no view is attached, and otherwise calls the views and reports
 * completion. The strategy taken from the contract decides whether a command stays queued after
 * delivery.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class `MenuContract$View$$State` : MvpViewState<MenuContract.View>(), MenuContract.View {
    override fun showItemList(items: List<ListViewModel>) {
        val command = ShowItemListCommand(items)
        // beforeApply runs first, so the command is queued even when no view is attached; with
        // AddToEndSingleStrategy it also replaces any earlier showItemList command.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued until a view attaches and
        // receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showItemList(items)
        }

        // afterApply lets the strategy keep or drop the command once the views have it.
        mViewCommands.afterApply(command)
    }

    /**
     * Replayed on attach with the list captured when the call was made.
     */
    inner class ShowItemListCommand(val items: List<ListViewModel>)
        : ViewCommand<MenuContract.View>("showItemList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuContract.View) {
            view.showItemList(items)
        }

    }

    override fun openFavoritesScreen() {
        val command = OpenFavoritesScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openFavoritesScreen()
        }

        // With OneExecutionStateStrategy this removes the command, so a reattached view does not
        // open favorites again.
        mViewCommands.afterApply(command)
    }

    inner class OpenFavoritesScreenCommand
        : ViewCommand<MenuContract.View>("openFavoritesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuContract.View) {
            view.openFavoritesScreen()
        }

    }

    override fun openFeedbackScreen() {
        val command = OpenFeedbackScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openFeedbackScreen()
        }

        mViewCommands.afterApply(command)
    }

    inner class OpenFeedbackScreenCommand
        : ViewCommand<MenuContract.View>("openFeedbackScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuContract.View) {
            view.openFeedbackScreen()
        }

    }

    override fun openShareAppLinkDialog() {
        val command = OpenShareAppLinkDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openShareAppLinkDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class OpenShareAppLinkDialogCommand
        : ViewCommand<MenuContract.View>("openShareAppLinkDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuContract.View) {
            view.openShareAppLinkDialog()
        }

    }

    override fun showSuccessMessage(message: String) {
        val command = ShowSuccessMessageCommand(message)
        mViewCommands.beforeApply(command)

        // A message sent while no view is attached waits in the queue and is shown once when a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSuccessMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowSuccessMessageCommand(val message: String)
        : ViewCommand<MenuContract.View>("showSuccessMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuContract.View) {
            view.showSuccessMessage(message)
        }

    }
}

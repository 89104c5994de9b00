/*
 * Moxy view state for CountryMonthsEventsContract.View that sits between the presenter and the
 * attached fragments. The presenter calls showItemList here, and this class wraps the call in a
 * ShowItemListCommand. The command goes to the command queue, and it is sent at once to every view
 * that is attached.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsContract.View

class `CountryMonthsEventsContract$View$$State` :
        MvpViewState<View>(),
        View {

    override fun showItemList(list: List<ListViewModel>) {
        val command: ViewCommand<View> = ShowItemListCommand(list)
        // The command is queued under its strategy before any view check, so it is kept even when
        // no view is attached yet.
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showItemList(list)
            }
            // afterApply is called only when at least one view actually received the list.
            mViewCommands.afterApply(command)
            return
        }
    }

    /**
     * ShowItemListCommand holds the list so that a view attached later can replay it through
     * apply.
     */
    inner class ShowItemListCommand(
            val items: List<ListViewModel>
    ) : ViewCommand<View>("showItemList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: View) {
            view.showItemList(items)
        }
    }

}

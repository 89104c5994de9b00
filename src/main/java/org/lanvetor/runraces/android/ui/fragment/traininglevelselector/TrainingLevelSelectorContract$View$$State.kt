/*
 * Stands between the presenter and its views: each View call becomes a command that is handed to
 * mViewCommands, forwarded to every attached view, then marked applied. The strategy class named
 * in the command decides how it is kept for replay.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

/**
 * Records each view command in mViewCommands and replays it to views attached later.
 */
class `TrainingLevelSelectorContract$View$$State` : MvpViewState<TrainingLevelSelectorContract.View>(), TrainingLevelSelectorContract.View {

    override fun showItemList(items: List<ListViewModel>) {
        val command = ShowItemListCommand(items)
        // This runs before the early return. A list sent while no view is attached is still
        // recorded, and a view that attaches later receives it.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showItemList(items)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowItemListCommand(val items: List<ListViewModel>) : ViewCommand<TrainingLevelSelectorContract.View>("showItemList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrainingLevelSelectorContract.View) {
            view.showItemList(items)
        }

    }

}

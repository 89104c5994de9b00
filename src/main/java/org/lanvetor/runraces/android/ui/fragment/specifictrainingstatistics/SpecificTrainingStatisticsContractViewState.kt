/*
 * Records every view call as a command and forwards it to attached views, so a view that attaches
 * later or is recreated gets the stored commands replayed. Each method builds a command, lets the
 * command queue store it under its strategy, calls each attached view, then tells the queue the
 * command ran. Add-to-end-single commands replace an earlier matching command, so only the latest
 * title, info and preloader state survive. The one-execution error command is dropped once it has
 * been applied.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SpecificTrainingStatisticsContract$View$$State` : MvpViewState<SpecificTrainingStatisticsContract.View>(), SpecificTrainingStatisticsContract.View {
    override fun setToolbarTitle(title: String) {
        val command = SetToolbarTitleCommand(title)
        // Queued before the view check, so the title is stored even when no view is attached.
        mViewCommands.beforeApply(command)
        // With no attached view, the method returns before afterApply and the stored command waits
        // to be replayed on attach.
        if(mViews == null || mViews?.isEmpty() == true) return
        for (view in mViews) {
            view.setToolbarTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    override fun showTrainingInfo(distance: Double?, duration: Int?) {
        val command = ShowTrainingInfoCommand(distance, duration)
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews?.isEmpty() == true) return
        for (view in mViews) {
            view.showTrainingInfo(distance, duration)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        // For the one-execution strategy, afterApply removes the command, so a message shown to a
        // live view is not shown again; with no view attached, the early return keeps it queued
        // until one attaches.
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews?.isEmpty() == true) return
        for (view in mViews) {
            view.showErrorMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPreloader() {
        val command = ShowPreloaderCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews?.isEmpty() == true) return
        for (view in mViews) {
            view.showPreloader()
        }
        mViewCommands.afterApply(command)
    }

    override fun hidePreloader() {
        val command = HidePreloaderCommand()
        mViewCommands.beforeApply(command)
        if(mViews == null || mViews?.isEmpty() == true) return
        for (view in mViews) {
            view.hidePreloader()
        }
        mViewCommands.afterApply(command)
    }

    inner class HidePreloaderCommand : ViewCommand<SpecificTrainingStatisticsContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecificTrainingStatisticsContract.View) {
            view.hidePreloader()
        }
    }

    inner class ShowPreloaderCommand : ViewCommand<SpecificTrainingStatisticsContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecificTrainingStatisticsContract.View) {
            view.showPreloader()
        }
    }

    inner class ShowErrorMessageCommand(
        val message: String
    ) : ViewCommand<SpecificTrainingStatisticsContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpecificTrainingStatisticsContract.View) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Keeps both values, nulls included, so a replay repeats the exact empty or loaded state.
     */
    inner class ShowTrainingInfoCommand(
        val distance: Double?,
        val duration: Int?
    ) : ViewCommand<SpecificTrainingStatisticsContract.View>("showTrainingInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecificTrainingStatisticsContract.View) {
            view.showTrainingInfo(distance, duration)
        }
    }

    inner class SetToolbarTitleCommand(
        val title: String
    ) : ViewCommand<SpecificTrainingStatisticsContract.View>("setToolbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecificTrainingStatisticsContract.View) {
            view.setToolbarTitle(title)
        }
    }
}

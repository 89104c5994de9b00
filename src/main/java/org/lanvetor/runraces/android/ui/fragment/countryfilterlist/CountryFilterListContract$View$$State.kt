/*
 * Sits between the country filter presenter and its views, and records every view call as a
 * command so that it can be replayed to views that attach later. Each method builds a command,
 * passes it to the command queue's beforeApply, forwards the call to every attached view, and then
 * calls afterApply. The nested command classes carry the call's arguments and pick the queue
 * strategy that decides which commands stay for replay.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class `CountryFilterListContract$View$$State` : MvpViewState<CountryFilterListContract.View>(), CountryFilterListContract.View {
    override fun showItemList(list: List<out ListViewModel>) {
        val command = ShowItemListCommand(list)
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, so the command stays queued
        // from beforeApply and is applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showItemList(list)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorMessage(s: String) {
        val command = ShowErrorMessageCommand(s)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showErrorMessage(s)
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
            view!!.showPreloader()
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
            view!!.hidePreloader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, so a reattached view
     * gets just the latest list rather than every earlier one.
     */
    inner class ShowItemListCommand(val items: List<out ListViewModel>) : ViewCommand<CountryFilterListContract.View>("showItemList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryFilterListContract.View) {
            view.showItemList(items)
        }
    }

    /**
     * OneExecutionStateStrategy drops the command in afterApply, so an error reaches views once
     * and is replayed only if none were attached when it was issued.
     */
    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<CountryFilterListContract.View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CountryFilterListContract.View) {
            view.showErrorMessage(message)
        }
    }

    inner class ShowPreloaderCommand : ViewCommand<CountryFilterListContract.View>("showPreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryFilterListContract.View) {
            view.showPreloader()
        }
    }

    inner class HidePreloaderCommand : ViewCommand<CountryFilterListContract.View>("hidePreloader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CountryFilterListContract.View) {
            view.hidePreloader()
        }
    }
}

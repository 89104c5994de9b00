/*
 * Sets the MVP contract for the country list screen: the presenter receives search, item click,
 * save and close events, and the view receives item lists and error messages.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface CountryListContract {

    /**
     * Moxy keeps each view call as the latest command of its kind and replays it to views that
     * attach later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun showItemList(items: List<ListViewModel>)

        /**
         * Errors override that rule: each one is applied once and is not shown again after the
         * view re-attaches.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        /**
         * The query is null when the search box is empty.
         */
        abstract fun onSearchQuerySubmitted(query: String?)

        abstract fun onItemClicked(item: ListViewModel)

        abstract fun onSaveButtonClicked()

        abstract fun onCloseButtonClicked()

    }
}

/*
 * Declares what the country filter list screen shows and which user events its presenter handles,
 * and the presenter keeps its subscriptions in the inherited disposable.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface CountryFilterListContract {

    /**
     * By default each view call keeps only its latest instance for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        /**
         * Overrides the default so that an error message is shown once instead of reappearing
         * after the view is recreated.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

        fun showItemList(items: List<ListViewModel>)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onCloseButtonClicked()

        abstract fun onItemClicked(item: ListViewModel)

        abstract fun onSaveButtonClicked()

        abstract fun onSearchQuerySubmitted(query: String?)
    }
}

/*
 * Defines the Moxy MVP contract for the screen that lists one country's months.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

/**
 * MVP Contract
 */
interface CountryMonthsEventsContract {

    /**
     * AddToEndSingleStrategy keeps only the latest showItemList call queued, so a view that
     * attaches again gets just the newest list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {
        fun showItemList(items: List<ListViewModel>)
    }

    /**
     * Presenter extends BaseDisposablePresenter, so the concrete presenter gets that base class's
     * lifecycle handling.
     */
    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onBackButtonClicked()
        abstract fun onItemClicked(item: ListViewModel)
    }

}

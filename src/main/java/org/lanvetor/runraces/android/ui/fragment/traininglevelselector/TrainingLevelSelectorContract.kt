/*
 * Declares the level selector's view, which only receives a list of items, and its presenter,
 * which only handles item clicks.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface TrainingLevelSelectorContract {

    /**
     * Only the latest showItemList call is kept, so a re-attached view gets the newest list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {

        fun showItemList(items: List<ListViewModel>)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onItemClicked(item: ListViewModel)
    }
}

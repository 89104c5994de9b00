/*
 * Declares the statistics screen's MVP pair: the commands the presenter can send to the view and
 * the user events the presenter must handle. The interface-level AddToEndSingleStrategy keeps only
 * the latest call of each view method, so it can be replayed when a view reattaches.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface StatisticsContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {
        fun showItemList(items: List<ListViewModel>)
        fun showEmptyView()
        fun showLoginScreen()
        /**
         * Navigation and error messages override the default with one-execution, so they are not
         * repeated when the view is recreated.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun navigateToTraining()
        fun showContentScreen()
        fun setTotalDistance(distance: String)
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onLoginButtonClicked()
        abstract fun onAddTrainingButtonClicked()
        abstract fun onItemClicked(item: ListViewModel)
        abstract fun onItemLongClicked(item: ListViewModel)
    }

}

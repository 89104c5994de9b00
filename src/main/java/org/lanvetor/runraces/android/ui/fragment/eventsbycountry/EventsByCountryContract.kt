/*
 * Declares the events-by-country view, which shows a list plus the progress and error calls it
 * inherits, and the presenter that handles item clicks.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.tools.ErrorPresenter
import org.lanvetor.runraces.android.ui.tools.ErrorView
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicatorView

interface EventsByCountryContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ProgressIndicatorView, ErrorView {
        fun showItemList(itemList: List<ListViewModel>)
    }

    /**
     * The fragment's snackbar retry button calls onErrorRetryButtonClicked through this type.
     */
    abstract class Presenter : BaseDisposablePresenter<View>(), ErrorPresenter {
        abstract fun onItemClicked(item: ListViewModel)
    }
}

/*
 * Defines the Moxy contract between the menu screen and its presenter, along with the one click
 * entry point the view calls back into. The state strategy annotations decide replay: the item
 * list is kept and sent again to a reattached view, while screen openings and messages run only
 * once.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuItemViewModel

interface MenuContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {
        fun showItemList(items: List<ListViewModel>)

        /**
         * One-shot, so recreating the view does not open the favorites screen again.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openFavoritesScreen()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openFeedbackScreen()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openShareAppLinkDialog()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showSuccessMessage(message: String)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onMenuItemClicked(menuItem: MenuItemViewModel)
    }
}

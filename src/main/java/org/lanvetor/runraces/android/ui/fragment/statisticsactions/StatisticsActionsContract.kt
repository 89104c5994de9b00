/*
 * Defines the contract for the statistics actions screen: the view declares no commands, and the
 * presenter reacts only to the delete button.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface StatisticsActionsContract {

    /**
     * With this strategy, the view state keeps only the latest call of each command and replays it
     * when a view reattaches.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onDeleteButtonClicked()
    }
}

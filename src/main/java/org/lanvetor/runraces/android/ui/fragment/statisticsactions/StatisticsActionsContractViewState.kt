package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import com.arellomobile.mvp.viewstate.MvpViewState

// Name is resolved by Moxy at runtime
class `StatisticsActionsContract$View$$State` : MvpViewState<StatisticsActionsContract.View>(), StatisticsActionsContract.View

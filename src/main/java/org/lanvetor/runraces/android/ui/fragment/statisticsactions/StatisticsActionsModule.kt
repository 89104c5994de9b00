/*
 * Binds the abstract statistics actions presenter to StatisticsActionsPresenter, which Dagger
 * builds through its injectable constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import dagger.Module
import dagger.Provides

@Module
class StatisticsActionsModule {

    @Provides
    fun presenter(statisticsActionsPresenter: StatisticsActionsPresenter): StatisticsActionsContract.Presenter {
        return statisticsActionsPresenter
    }
}

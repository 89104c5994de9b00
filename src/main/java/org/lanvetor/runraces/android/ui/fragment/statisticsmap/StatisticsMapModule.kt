/*
 * Binds the presenter contract to StatisticsMapPresenter, which Dagger builds through its @Inject
 * constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import dagger.Module
import dagger.Provides

@Module
class StatisticsMapModule {

    @Provides
    fun presenter(statisticsMapPresenter: StatisticsMapPresenter): StatisticsMapContract.Presenter {
        return statisticsMapPresenter
    }
}

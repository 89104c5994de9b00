/*
 * Supplies the statistics screen's dependency graph with what the fragment passes in at creation:
 * the activity as a named context, its item click listener and the navigation flag. It also binds
 * the contract's Presenter to StatisticsPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.lanvetor.runraces.android.ui.adapter.listener.StatisticsItemClickListener

@Module
class StatisticsModule(
        private val activity: Activity,
        private val listItemClickListener: StatisticsItemClickListener,
        private val shouldNavigateToTraining: Boolean) {

    @Provides
    @Named("activity_context")
    fun activityContext(): Context {
        return activity
    }

    @Provides
    fun presenter(statisticsPresenter: StatisticsPresenter): StatisticsContract.Presenter {
        return statisticsPresenter
    }

    @Provides
    fun provideListItemClickListener(): StatisticsItemClickListener {
        return listItemClickListener
    }

    @Provides
    fun shouldNavigateToTraining(): Boolean {
        return shouldNavigateToTraining
    }
}

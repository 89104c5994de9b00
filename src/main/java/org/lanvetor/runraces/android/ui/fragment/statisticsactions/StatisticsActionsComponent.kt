/*
 * Dagger subcomponent that injects the statistics actions fragment with bindings from
 * StatisticsActionsModule.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import dagger.Subcomponent

@Subcomponent(modules = [StatisticsActionsModule::class])
interface StatisticsActionsComponent {

    fun inject(fragment: StatisticsActionsFragment)
}

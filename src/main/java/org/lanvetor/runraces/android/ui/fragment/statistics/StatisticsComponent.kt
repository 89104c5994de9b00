/*
 * Dagger subcomponent that injects StatisticsFragment with bindings from StatisticsModule.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import dagger.Subcomponent

@Subcomponent(modules = [StatisticsModule::class])
interface StatisticsComponent {
    fun inject(fragment: StatisticsFragment)
}

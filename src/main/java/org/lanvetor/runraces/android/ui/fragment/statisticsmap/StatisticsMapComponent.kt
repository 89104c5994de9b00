/*
 * Dagger subcomponent, built with StatisticsMapModule, that fills the injected fields of
 * StatisticsMapFragment.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import dagger.Subcomponent

@Subcomponent(modules = [StatisticsMapModule::class])
interface StatisticsMapComponent {

    fun inject(fragment: StatisticsMapFragment)
}

/*
 * Dagger subcomponent that builds the training statistics screen's graph and injects its fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import dagger.Subcomponent

@Subcomponent(modules = [
    SpecificTrainingStatisticsModule::class
])
interface SpecificTrainingStatisticsComponent {
    fun inject(fragment: SpecificTrainingStatisticsFragment)
}

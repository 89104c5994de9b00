/*
 * Dagger subcomponent that injects TrainingMapFragment from TrainingMapModule's bindings.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import dagger.Subcomponent

@Subcomponent(modules = [(TrainingMapModule::class)])
interface TrainingMapComponent {
    fun inject(fragment: TrainingMapFragment)
}

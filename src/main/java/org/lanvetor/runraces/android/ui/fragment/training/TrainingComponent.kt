/*
 * Dagger subcomponent that installs TrainingModule and injects into TrainingFragment.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import dagger.Subcomponent

@Subcomponent(modules = [(TrainingModule::class)])
interface TrainingComponent {

    fun inject(fragment: TrainingFragment)

}

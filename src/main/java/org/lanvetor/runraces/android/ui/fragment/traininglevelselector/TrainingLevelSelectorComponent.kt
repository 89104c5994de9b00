/*
 * Dagger subcomponent built with TrainingLevelSelectorModule that injects the level selector
 * fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import dagger.Subcomponent

@Subcomponent(modules = [TrainingLevelSelectorModule::class])
interface TrainingLevelSelectorComponent {

    fun inject(fragment: TrainingLevelSelectorFragment)
}

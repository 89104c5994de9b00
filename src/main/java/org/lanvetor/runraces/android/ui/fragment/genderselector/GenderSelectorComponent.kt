/*
 * Dagger subcomponent that injects GenderSelectorFragment with the bindings of
 * GenderSelectorModule.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import dagger.Subcomponent

@Subcomponent(modules = [GenderSelectorModule::class])
interface GenderSelectorComponent {
    fun inject(fragment: GenderSelectorFragment)
}

/*
 * Dagger subcomponent that injects AvatarSelectorFragment with the bindings from
 * AvatarSelectorModule.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import dagger.Subcomponent

@Subcomponent(
    modules = [
        AvatarSelectorModule::class
    ]
)
interface AvatarSelectorComponent {
    fun inject(fragment: AvatarSelectorFragment)
}

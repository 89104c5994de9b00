/*
 * Dagger subcomponent that injects AvatarActionsFragment with the bindings from
 * AvatarActionsModule.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import dagger.Subcomponent

@Subcomponent(
    modules = [
        AvatarActionsModule::class
    ]
)
interface AvatarActionsComponent {
    fun inject(fragment: AvatarActionsFragment)
}

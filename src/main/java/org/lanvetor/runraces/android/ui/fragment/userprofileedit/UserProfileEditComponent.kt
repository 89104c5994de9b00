/*
 * Dagger subcomponent that injects UserProfileEditFragment using bindings from
 * UserProfileEditModule.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import dagger.Subcomponent

@Subcomponent(modules = [UserProfileEditModule::class])
interface UserProfileEditComponent {
    fun inject(fragment: UserProfileEditFragment)
}

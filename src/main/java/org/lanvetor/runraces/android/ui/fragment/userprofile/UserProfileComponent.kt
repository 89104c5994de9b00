/*
 * Dagger subcomponent that injects UserProfileFragment using bindings from UserProfileModule.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import dagger.Subcomponent

@Subcomponent(modules = [UserProfileModule::class])
interface UserProfileComponent {

    fun inject(fragment: UserProfileFragment)

}

/*
 * Dagger subcomponent that installs ProfilePasswordChangeModule and injects the password change
 * fragment's fields.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import dagger.Subcomponent

@Subcomponent(
    modules = [ProfilePasswordChangeModule::class]
)
interface ProfilePasswordChangeComponent {
    fun inject(fragment: ProfilePasswordChangeFragment)
}

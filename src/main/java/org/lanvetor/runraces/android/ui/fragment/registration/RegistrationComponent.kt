/*
 * Dagger subcomponent that injects RegistrationFragment with bindings from RegistrationModule.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import dagger.Subcomponent

@Subcomponent(modules = [RegistrationModule::class])
interface RegistrationComponent {

    fun inject(target: RegistrationFragment)

}

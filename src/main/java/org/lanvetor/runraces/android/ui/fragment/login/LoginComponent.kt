/*
 * Dagger subcomponent that injects LoginFragment with the bindings of LoginModule.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import dagger.Subcomponent

@Subcomponent(modules = [LoginModule::class])
interface LoginComponent {
    fun inject(fragment: LoginFragment)
}

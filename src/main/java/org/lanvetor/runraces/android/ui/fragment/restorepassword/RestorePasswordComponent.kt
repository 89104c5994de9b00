/*
 * Dagger subcomponent, configured by RestorePasswordModule, that fills the @Inject fields of
 * RestorePasswordFragment.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import dagger.Subcomponent

@Subcomponent(modules = [RestorePasswordModule::class])
interface RestorePasswordComponent {

    fun inject(restorePasswordFragment: RestorePasswordFragment)

}

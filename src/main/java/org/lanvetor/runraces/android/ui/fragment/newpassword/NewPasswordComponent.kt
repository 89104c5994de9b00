/*
 * Dagger subcomponent that injects NewPasswordFragment using NewPasswordModule's bindings.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import dagger.Subcomponent

@Subcomponent(modules = [NewPasswordModule::class])
interface NewPasswordComponent {
    fun inject(newPasswordFragment: NewPasswordFragment)
}

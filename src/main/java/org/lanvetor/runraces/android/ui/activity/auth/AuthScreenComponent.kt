/*
 * Dagger subcomponent that injects the auth activity from AuthScreenModule bindings.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import dagger.Subcomponent

@Subcomponent(modules = [AuthScreenModule::class])
interface AuthScreenComponent {
    fun inject(activity: AuthScreenActivity)
}

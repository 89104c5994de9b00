/*
 * Dagger subcomponent that fills AuthOptionsScreenActivity's injected fields from a module
 * carrying the display mode.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import dagger.Subcomponent

@Subcomponent(modules = [AuthOptionsScreenModule::class])
interface AuthOptionsScreenComponent {
    fun inject(activity: AuthOptionsScreenActivity)
}

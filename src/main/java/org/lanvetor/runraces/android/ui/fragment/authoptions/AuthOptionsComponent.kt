/*
 * Dagger subcomponent that injects an AuthOptionsFragment with the bindings from
 * AuthOptionsModule.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import dagger.Subcomponent

@Subcomponent(modules = [(AuthOptionsModule::class)])
interface AuthOptionsComponent {
    fun inject(authOptionsFragment: AuthOptionsFragment)
}

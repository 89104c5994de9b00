/*
 * Dagger subcomponent that injects MenuFragment using MenuModule bindings.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import dagger.Subcomponent

@Subcomponent(modules = [(MenuModule::class)])
interface MenuComponent {
    fun inject(fragment: MenuFragment)
}

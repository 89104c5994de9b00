/*
 * Dagger subcomponent that injects MainEventListFragment using bindings from MainEventListModule.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import dagger.Subcomponent

@Subcomponent(modules = [(MainEventListModule::class)]
)
interface MainEventListComponent {
    fun inject(mainEventListFragment: MainEventListFragment) 
}

/*
 * Dagger subcomponent that injects a CountryFilterListFragment using the bindings from
 * CountryFilterListModule.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import dagger.Subcomponent

@Subcomponent(modules = [CountryFilterListModule::class])
interface CountryFilterListComponent {

    fun inject(fragment: CountryFilterListFragment)
}

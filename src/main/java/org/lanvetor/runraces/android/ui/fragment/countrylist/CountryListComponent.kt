/*
 * Dagger subcomponent, configured by CountryListModule, that fills a CountryListFragment's
 * injected fields.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import dagger.Subcomponent

@Subcomponent(modules = [CountryListModule::class])
interface CountryListComponent {

    fun inject(fragment: CountryListFragment)

}

/*
 * Shows the country filter list by registering the country-row and alphabet-row delegates, both
 * taken from the country list package, on the delegatesManager inherited from DiffAdapter.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist.adapter

import javax.inject.Inject

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.AlphabetViewModelDelegate
import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryViewModelDelegate

class CountryFilterListAdapter @Inject constructor(
        countryViewModelDelegate: CountryViewModelDelegate,
        alphabetViewModelDelegate: AlphabetViewModelDelegate
) : DiffAdapter() {

    init {
        delegatesManager.addDelegate(countryViewModelDelegate)
        delegatesManager.addDelegate(alphabetViewModelDelegate)
    }

}

/*
 * RecyclerView adapter for the country screen that registers the country-row and letter-header
 * delegates; each item is drawn by whichever one's isForViewType accepts it.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist.adapter

import javax.inject.Inject

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter

class CountryListAdapter @Inject constructor(countryViewModelDelegate: CountryViewModelDelegate,
                                             alphabetViewModelDelegate: AlphabetViewModelDelegate
) : DiffAdapter() {
    init {
        delegatesManager.addDelegate(countryViewModelDelegate)
        delegatesManager.addDelegate(alphabetViewModelDelegate)
    }
}

/*
 * Builds the diff-based adapter for the country list by registering the injected country-row
 * delegate with its delegates manager.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter

import javax.inject.Inject

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter

class EventsByCountryAdapter @Inject constructor(countryEventsViewModelDelegate: CountryEventsViewModelDelegate): DiffAdapter() {

    init {
        delegatesManager.addDelegate(countryEventsViewModelDelegate)
    }
}

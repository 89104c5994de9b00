/*
 * Holds an immutable list of country strings that Parceler can serialize and rebuild through the
 * annotated constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class CountryFilterListParams @ParcelConstructor constructor(
        val countries: List<String>
)

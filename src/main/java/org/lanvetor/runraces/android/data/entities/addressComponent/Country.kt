/*
 * Adds an optional cover image to AddressComponent, which equality ignores, and Parceler rebuilds
 * instances through the annotated constructor.
 */
package org.lanvetor.runraces.android.data.entities.addressComponent

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
class Country @ParcelConstructor constructor(
    id: String,
    type: String,
    name: String,
    val coverImageUrl: String? = null
) : AddressComponent(id, type, name)

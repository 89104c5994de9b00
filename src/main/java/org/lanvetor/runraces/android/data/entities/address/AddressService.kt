/*
 * Abstraction for address lookups; getCountries may emit a list or complete empty.
 */
package org.lanvetor.runraces.android.data.entities.address

import io.reactivex.Maybe
import org.lanvetor.runraces.android.data.entities.addressComponent.Country

interface AddressService {

    fun getCountries(): Maybe<List<Country>>

}

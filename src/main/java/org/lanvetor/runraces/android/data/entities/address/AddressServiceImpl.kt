/*
 * Implements AddressService by passing getCountries straight through to the injected
 * AddressComponentResource, so the Maybe's value, emptiness and errors all come from that
 * resource.
 */
package org.lanvetor.runraces.android.data.entities.address

import io.reactivex.Maybe
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.event.AddressComponentResource

class AddressServiceImpl @Inject constructor(
    private val addressComponentResource: AddressComponentResource
) : AddressService {

    override fun getCountries(): Maybe<List<Country>> {
        return addressComponentResource.getCountries()
    }

}

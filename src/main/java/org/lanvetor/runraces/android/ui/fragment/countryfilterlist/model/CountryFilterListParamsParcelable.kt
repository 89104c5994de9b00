package org.lanvetor.runraces.android.ui.fragment.countryfilterlist.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for CountryFilterListParams. The IdentityCollection lets an instance seen
 * twice be written once and then referenced by its id.
 */
class `CountryFilterListParams$$Parcelable`(private val countryFilterListParams: CountryFilterListParams) :
        Parcelable,
        ParcelWrapper<CountryFilterListParams> {
    override fun getParcel(): CountryFilterListParams {
        return countryFilterListParams
    }

    /**
     * Each top-level write starts a fresh IdentityCollection, so ids are shared only within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(countryFilterListParams, dest, flags, IdentityCollection())
    }

    /**
     * Nothing here holds file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`CountryFilterListParams$$Parcelable`> = object : Parcelable.Creator<`CountryFilterListParams$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `CountryFilterListParams$$Parcelable` {
                // Reading also starts a fresh IdentityCollection, matching writeToParcel.
                return `CountryFilterListParams$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CountryFilterListParams$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(countryFilterListParams: CountryFilterListParams, dest: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance already in the collection is written as its id alone, so the reader
            // resolves it to the same object instead of a copy.
            val parcelableId = identityCollection.getKey(countryFilterListParams)
            if (parcelableId != -1) {
                dest.writeInt(parcelableId)
            } else {
                val newParcelableId = identityCollection.put(countryFilterListParams)
                dest.writeInt(newParcelableId)
                // -1 marks a null list. read() turns any negative size back into null.
                if (countryFilterListParams.countries == null) {
                    dest.writeInt(-1)
                } else {
                    // The size comes first, then one string per entry, in the order read()
                    // consumes them. For example, ["A","B"] is written as id, 2, "A", "B".
                    dest.writeInt(countryFilterListParams.countries.size)
                    for (countriesTmp in countryFilterListParams.countries) {
                        dest.writeString(countriesTmp)
                    }
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityCollection: IdentityCollection): CountryFilterListParams {
            // The id always comes first, ahead of the list data.
            val id = source.readInt()
            // we've visited this one before
            if (identityCollection.containsKey(id)) {
                // The item currently being read might contain itself (possibly not directly).
                // If we return it without first creating an empty instance (and it gets totally populated afterwards), we might end up with a partially populated instance returned
                // here if the instance is in the middle of being deserialized, and thus be creating a copy.
                // Therefore, to solve this, we reserve a position in the IdentityCollection, and then place the populated instance there later.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(id) as CountryFilterListParams
            }
            // reserve a space in the IdentityCollection while we build the real CountryFilterListParams
            val reservedId = identityCollection.reserve()
            val countries: ArrayList<String?>?
            val countriesSize = source.readInt()
            // A negative size is the null marker written by write().
            if (countriesSize < 0) {
                countries = null
            } else {
                countries = arrayListOf()
                // This reads exactly countriesSize strings. For size 0 the range 0..-1 is empty,
                // so nothing is read.
                for (i in 0..countriesSize - 1) {
                    countries.add(source.readString())
                }
            }
            @Suppress("UNCHECKED_CAST")
            val wrapped = CountryFilterListParams(
                    countries as List<String>
            )
            // Now update the identity collection with the "real" CountryFilterListParams
            identityCollection.put(reservedId, wrapped)
            // Storing under the original id means later references to this id return this same
            // instance.
            identityCollection.put(id, wrapped)
            return wrapped
        }
    }
}

/*
 * Wraps a Country as a Parcelable: writeToParcel and CREATOR each start a fresh IdentityCollection
 * and delegate to write and read, which must keep the same field order. The collection maps an
 * instance to an integer key, so a Country met twice in one pass is stored once and rebuilt as the
 * same object.
 */
package org.lanvetor.runraces.android.data.entities.addressComponent

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves this wrapper by its "$$Parcelable" name.
class `Country$$Parcelable`(private val country: Country) : Parcelable,
    ParcelWrapper<Country> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(country, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Country = country

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Country$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Country$$Parcelable` {
                return `Country$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Country$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // Writes only the identity key when the instance was already written.
        @JvmStatic
        fun write(
            country: Country,
            parcel: Parcel,
            flags: Int,
            collection: IdentityCollection
        ) {
            var identity = collection.getKey(country)

            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // Writes the key first, then id, type, name and coverImageUrl; read consumes
                // exactly this sequence.
                identity = collection.put(country)
                parcel.writeInt(identity)
                parcel.writeString(country.id)
                parcel.writeString(country.type)
                parcel.writeString(country.name)
                parcel.writeString(country.coverImageUrl)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): Country {
            val identity = parcel.readInt()

            // For example, the same Country written twice gives key 0 with four strings, then key
            // 0 alone, so the second read finds 0 and returns the first object.
            if (collection.containsKey(identity)) {
                // A key that is still reserved has no finished instance yet, so reading stops with
                // an exception instead of returning it.
                if (collection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return collection.get(identity) as Country
                }
            } else {
                val reservedIndex = collection.reserve()

                val id = parcel.readString()
                val type = parcel.readString()
                val name = parcel.readString()
                val coverImageUrl = parcel.readString()
                // The id, type and name are forced with !!, so a null value there throws, while
                // coverImageUrl may stay null.
                val output = Country(id!!, type!!, name!!, coverImageUrl)

                // The object is stored under both the reserved slot and the written key, so later
                // references to that key resolve to it.
                collection.put(reservedIndex, output)
                collection.put(identity, output)

                return output
            }
        }
    }
}

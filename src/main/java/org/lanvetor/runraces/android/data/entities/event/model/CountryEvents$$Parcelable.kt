/*
 * Wraps a CountryEvents so it can travel in an Android Parcel, writing the country, the count and
 * the month list in a fixed order and reading them back in the same order. The static write and
 * read share one IdentityCollection for a whole pass. Because of this, an object already written
 * is stored again only as its integer key, and on read it comes back as the same instance. The
 * country and each month go through their own wrapper's write and read with that same collection,
 * so the call order in write must mirror read exactly.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import android.os.Parcel
import android.os.Parcelable

import org.lanvetor.runraces.android.data.entities.addressComponent.`Country$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CountryEvents$$Parcelable`(private val countryEvents: CountryEvents) : Parcelable, ParcelWrapper<CountryEvents> {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`CountryEvents$$Parcelable`> = object : Parcelable.Creator<`CountryEvents$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CountryEvents$$Parcelable` {
                // Each top-level unparcel starts from an empty collection, so keys only have
                // meaning inside one parcel.
                return `CountryEvents$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CountryEvents$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(events: CountryEvents, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // getKey gives -1 for an instance not yet written in this pass; any other value is a
            // back-reference, so writing the same object twice emits its full data once and then
            // only its key.
            val key = collection.getKey(events)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // put assigns a new key, written first so read can tell a new record from a
            // back-reference.
            parcel.writeInt(collection.put(events))
            run {
                `Country$$Parcelable`.write(events.country, parcel, flags, collection)
                parcel.writeInt(events.count)
                // A null list is marked by size -1, which read turns back into null; an empty list
                // writes 0 and no elements.
                if (events.months == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(events.months.size)
                    (events.months).forEach { `MonthEvents$$Parcelable`.write(it, parcel, flags, collection) }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): CountryEvents =
                parcel.readInt().let { key ->

                    if (collection.containsKey(key)) {
                        // A reserved key belongs to an instance still being built higher up the
                        // stack, so a reference to it cannot be resolved while its constructor
                        // arguments are still being read.
                        if (collection.isReserved(key)) {
                            throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                        }
                        collection.get(key) as CountryEvents
                    } else {
                        // Reserving before reading the fields lets nested reads detect a loop back
                        // to this instance.
                        val id = collection.reserve()
                        // Arguments are evaluated left to right, matching the write order of
                        // country, count, list size, then each month.
                        val temp = CountryEvents(`Country$$Parcelable`.read(parcel, collection),
                                parcel.readInt(),
                                parcel.readInt().let { size ->
                                    if (size < 0) {
                                        null
                                    } else {
                                        size.let {
                                            ArrayList<MonthEvents>(it).apply {
                                                for (i in 0..it - 1) {
                                                    this.add(i, `MonthEvents$$Parcelable`.read(parcel, collection))
                                                }
                                            }
                                        }
                                    }
                                }!!
                        )
                        // Stored under both the reserved id and the key from the stream, so later
                        // back-references by that key return this instance.
                        collection.put(id, temp)
                        collection.put(key, temp)
                        temp
                    }

                }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection per write keeps the keys local to this parcel.
        write(countryEvents, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CountryEvents {
        return countryEvents
    }
}

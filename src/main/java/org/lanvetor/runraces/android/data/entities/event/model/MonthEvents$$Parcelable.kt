/*
 * Wraps a MonthEvents for an Android Parcel as an identity key followed by year, month and count,
 * and reads them back in that order. Write and read share one IdentityCollection per pass, so a
 * repeated instance is stored in full once and afterwards only as its key.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MonthEvents$$Parcelable`(private val monthEvents: MonthEvents) : Parcelable, ParcelWrapper<MonthEvents> {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`MonthEvents$$Parcelable`> = object : Parcelable.Creator<`MonthEvents$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MonthEvents$$Parcelable` {
                return `MonthEvents$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MonthEvents$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(events: MonthEvents, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // A result of -1 means this instance has not been written yet in this pass; otherwise
            // only its existing key is written.
            val key = collection.getKey(events)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The new key comes first, so read can tell a fresh record from a back-reference.
            parcel.writeInt(collection.put(events))
            run {
                parcel.writeInt(events.year)
                parcel.writeInt(events.month)
                parcel.writeInt(events.count)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): MonthEvents =
                parcel.readInt().let { key ->

                    if (collection.containsKey(key)) {
                        // A reserved key marks an instance still under construction, which cannot
                        // be handed out yet.
                        if (collection.isReserved(key)) {
                            throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                        }
                        collection.get(key) as MonthEvents
                    } else {
                        // The id is reserved before the three ints are read, so it stays
                        // unfinished until the constructor returns.
                        val id = collection.reserve()
                        // The three reads take year, month and count in the same order write emits
                        // them; for example, 2019, 5 and 3 rebuild MonthEvents(2019, 5, 3).
                        val temp = MonthEvents(parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt()
                        )
                        // Stored under both ids so any later key in the stream resolves to this
                        // same object.
                        collection.put(id, temp)
                        collection.put(key, temp)
                        temp
                    }

                }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(monthEvents, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MonthEvents {
        return monthEvents
    }
}

/*
 * Moves a CountryMonthEventsScreenParams through a Parcel with Parceler's identity scheme. An
 * IdentityCollection, fresh per top-level write or read, maps each object to an integer key. So an
 * object met twice is written once and read back as the same instance. write and read must take
 * the fields in the same order, country then month events, since the Parcel holds no field names.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import android.os.Parcel
import android.os.Parcelable

import org.lanvetor.runraces.android.data.entities.addressComponent.`Country$$Parcelable`
import org.lanvetor.runraces.android.data.entities.event.model.`MonthEvents$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a CountryMonthEventsScreenParams for Parcel transport: the key first, then the country and
 * the month entry.
 */
class `CountryMonthEventsScreenParams$$Parcelable`(private val params: CountryMonthEventsScreenParams) : Parcelable, ParcelWrapper<CountryMonthEventsScreenParams> {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`CountryMonthEventsScreenParams$$Parcelable`> = object : Parcelable.Creator<`CountryMonthEventsScreenParams$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CountryMonthEventsScreenParams$$Parcelable` {
                return `CountryMonthEventsScreenParams$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CountryMonthEventsScreenParams$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(params: CountryMonthEventsScreenParams, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // Already written in this pass: only its key goes out, and read finds the object under
            // that key.
            val key = collection.getKey(params)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The new key goes first, so read can register the object under it before reading the
            // fields.
            parcel.writeInt(collection.put(params))
            run {
                `Country$$Parcelable`.write(params.country, parcel, flags, collection)
                `MonthEvents$$Parcelable`.write(params.monthEvents, parcel, flags, collection)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): CountryMonthEventsScreenParams =
                parcel.readInt().let { key ->

                    if (collection.containsKey(key)) {
                        // A key reserved but not yet filled means this object is still being built
                        // further up the same read. A reference back to it cannot be resolved.
                        if (collection.isReserved(key)) {
                            throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                        }
                        collection.get(key) as CountryMonthEventsScreenParams
                    } else {
                        // The reserved slot stays open while the nested reads run, which is what
                        // the check above detects.
                        val id = collection.reserve()
                        val temp = CountryMonthEventsScreenParams(`Country$$Parcelable`.read(parcel, collection),
                                `MonthEvents$$Parcelable`.read(parcel, collection)
                        )
                        // Both the reserved id and the written key point to the new object, so
                        // later references by either resolve to this instance.
                        collection.put(id, temp)
                        collection.put(key, temp)
                        temp
                    }

                }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection per write, so keys only have meaning within this one Parcel.
        write(params, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // No file descriptors or other special objects are among the contents.
        return 0
    }

    override fun getParcel(): CountryMonthEventsScreenParams {
        return params
    }
}

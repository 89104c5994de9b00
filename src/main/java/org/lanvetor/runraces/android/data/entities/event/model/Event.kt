/*
 * Holds one race event with its date, location, optional address and links, and its races, and
 * moves it through an Android Parcel. The private constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR calls that constructor to rebuild the event.
 * Changing one side without the other shifts every later field.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import org.lanvetor.runraces.android.data.entities.GeoPoint
import org.lanvetor.runraces.android.data.entities.race.Race
import org.lanvetor.runraces.android.utils.KParcelable
import org.lanvetor.runraces.android.utils.readDate
import org.lanvetor.runraces.android.utils.writeDate

class Event(
        @SerializedName("id")
        val id: String,
        val title: String,
        val date: Date,
        val geoPoint: GeoPoint,
        val addressLine: String? = null,
        val originalWebsiteUrl: String? = null,
        val registrationWebsiteUrl: String? = null,
        val raceList: List<Race> = listOf()
) : KParcelable {

    /**
     * The date read is forced non-null, so a parcel holding no date throws here instead of
     * building an event.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readDate()!!,
            parcel.readParcelable(GeoPoint::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Race.CREATOR)
    )

    /**
     * Prefers the original site and falls back to the registration site; the result is null only
     * when both are null.
     */
    fun getPrimaryWebsiteUrl(): String? = originalWebsiteUrl ?: registrationWebsiteUrl

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.title)
        dest.writeDate(this.date)
        // Written as a Parcelable together with its class name, which is why the read side passes
        // GeoPoint's class loader.
        dest.writeParcelable(this.geoPoint, flags)
        dest.writeString(this.addressLine)
        dest.writeString(this.originalWebsiteUrl)
        dest.writeString(this.registrationWebsiteUrl)
        // Read back through Race.CREATOR into a new list, so Race must keep its own write and read
        // order in step.
        dest.writeTypedList(this.raceList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(source: Parcel): Event = Event(source)
            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}

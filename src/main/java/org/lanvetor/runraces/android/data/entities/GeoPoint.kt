/*
 * Holds a typed point whose coordinates are read by position, longitude at index 0 and latitude at
 * index 1. It round-trips through a Parcel as a string followed by a double array.
 */
package org.lanvetor.runraces.android.data.entities

import android.os.Parcel
import android.os.Parcelable
import org.lanvetor.runraces.android.utils.KParcelable

class GeoPoint(
    val type: String,
    val coordinates: List<Double>
) : KParcelable {

    /**
     * Throws IndexOutOfBoundsException when coordinates is empty; latitude needs at least two
     * entries.
     */
    val longitude: Double
        get() = coordinates[0]

    val latitude: Double
        get() = coordinates[1]

    /**
     * Reads in the same order writeToParcel writes, and each !! throws if that value came back
     * null.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readString()!!,
        coordinates = parcel.createDoubleArray()!!.asList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeDoubleArray(coordinates.toDoubleArray())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPoint> = object : Parcelable.Creator<GeoPoint> {
            override fun createFromParcel(source: Parcel): GeoPoint? = GeoPoint(source)
            override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
        }
    }
}

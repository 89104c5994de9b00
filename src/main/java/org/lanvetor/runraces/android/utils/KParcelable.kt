package org.lanvetor.runraces.android.utils

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Parcelable with no special contents; implementors write their fields in writeToParcel.
 */
interface KParcelable : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
}

/**
 * A presence flag (1 or 0) followed, when present, by the time in milliseconds.
 */
fun Parcel.readDate(): Date? = if (readInt() != 0) Date(readLong()) else null

fun Parcel.writeDate(date: Date?) {
    if (date != null) {
        writeInt(1)
        writeLong(date.time)
    } else {
        writeInt(0)
    }
}

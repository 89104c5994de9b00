/*
 * Holds the descriptive data of one race and flattens it into an Android Parcel. writeToParcel and
 * the private Parcel constructor must handle the fields in the same order and with the same
 * presence flags, or every field after a mismatch is read wrongly. The companion CREATOR hands
 * each incoming parcel to that constructor.
 */
package org.lanvetor.runraces.android.data.entities.race

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.lanvetor.runraces.android.utils.KParcelable
import org.lanvetor.runraces.android.utils.readDate
import org.lanvetor.runraces.android.utils.writeDate

class Race(val title: String? = null,
           val date: Date? = null,
           val time: Date? = null,
           val tags: List<String>? = null,
           val cumulativeElevation: Double? = null,
           val distance: Int? = null) : KParcelable{

    // Each nullable field is preceded by a presence flag (1 = present, 0 = null); readDate reads its own
    private constructor(p: Parcel): this(
            title = if(p.readInt() != 0) p.readString() else null,
            date = p.readDate(),
            time = p.readDate(),
            tags = if (p.readInt() != 0) p.createStringArrayList() else null,
            cumulativeElevation = if (p.readInt() != 0) p.readDouble() else null,
            distance = if (p.readInt() != 0) p.readInt() else null
    )

    /**
     * Writes the fields in the order the constructor reads them: title, date, time, tags,
     * elevation, then distance. Each non-date value is written as a 1 flag plus the value, and a
     * null is written as a lone 0. For example, distance 10 writes 1 then 10.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (title != null) {
            dest.writeInt(1)
            dest.writeString(title)
        } else {
            dest.writeInt(0)
        }
        dest.writeDate(date)
        dest.writeDate(time)
        if (tags != null) {
            dest.writeInt(1)
            dest.writeStringList(tags)
        } else {
            dest.writeInt(0)
        }
        if (cumulativeElevation != null) {
            dest.writeInt(1)
            dest.writeDouble(cumulativeElevation)
        } else {
            dest.writeInt(0)
        }
        if (distance != null) {
            dest.writeInt(1)
            dest.writeInt(distance)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Race> = object : Parcelable.Creator<Race> {
            override fun createFromParcel(source: Parcel): Race = Race(source)
            override fun newArray(size: Int): Array<Race?> = arrayOfNulls(size)
        }
    }
}

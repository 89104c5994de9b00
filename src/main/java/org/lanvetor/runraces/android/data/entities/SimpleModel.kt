/*
 * Parcelable id and name pair: writeToParcel writes id and then name, and the Parcel constructor
 * reads them back in that order.
 */
package org.lanvetor.runraces.android.data.entities

import android.os.Parcel
import android.os.Parcelable
import org.lanvetor.runraces.android.utils.KParcelable

class SimpleModel(val id: String, val name: String) : KParcelable {

    /**
     * Both reads use !!, so a parcel holding a null string fails with NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleModel> {
            override fun createFromParcel(source: Parcel): SimpleModel = SimpleModel(source)
            override fun newArray(size: Int): Array<SimpleModel?> = arrayOfNulls(size)
        }
    }
}

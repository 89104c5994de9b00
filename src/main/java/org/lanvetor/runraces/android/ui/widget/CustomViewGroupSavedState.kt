/*
 * Carries the saved states of a view group's children through a Parcel, next to the base state.
 * writeToParcel writes the base part and then the SparseArray, and the private constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package org.lanvetor.runraces.android.ui.widget

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * A view group's own saved state plus the saved states of its children, keyed by child view id.
 */
class CustomViewGroupSavedState : View.BaseSavedState {

    var childrenStates: SparseArray<Parcelable> = SparseArray()

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        // When the array read back is null, childrenStates keeps the empty array from its
        // initializer, so the property stays non-null.
        source.readSparseArray<Parcelable>(loader)?.let { childrenStates = it }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(childrenStates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<CustomViewGroupSavedState> =
            object : Parcelable.ClassLoaderCreator<CustomViewGroupSavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) =
                    CustomViewGroupSavedState(source, loader)

                override fun createFromParcel(source: Parcel) = CustomViewGroupSavedState(source, null)

                override fun newArray(size: Int) = arrayOfNulls<CustomViewGroupSavedState>(size)
            }
    }
}

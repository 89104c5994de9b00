/*
 * DiffUtil callback that compares two ListViewModel lists, treating a null list as empty.
 */
package org.lanvetor.runraces.android.ui.adapter

import android.support.v7.util.DiffUtil

class ListViewModelDiffCallback(private val oldList: List<ListViewModel>? = null,
                                private val newList: List<ListViewModel>? = null) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList?.size ?: 0
    override fun getNewListSize() = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itOld = oldList?.get(oldItemPosition)
        val itNew = newList?.get(newItemPosition)
        // Rows match by listItemId when both have one, so ids "a" and "a" match even if other
        // fields differ; otherwise the rows fall back to full equals.
        return if (itOld?.listItemId != null && itNew?.listItemId != null) {
            itOld?.listItemId?.equals(itNew?.listItemId) ?: false
        } else {
            itOld?.equals(itNew) ?: false
        }
    }

    /**
     * Content equality is plain equals, so data classes compare all their constructor fields.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val itOld = oldList?.get(oldItemPosition)
        return itOld?.equals(newList?.get(newItemPosition)) ?: false
    }
}

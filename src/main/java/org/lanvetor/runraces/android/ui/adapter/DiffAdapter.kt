/*
 * Adapter whose swapItems notifies RecyclerView only of the rows that changed.
 */
package org.lanvetor.runraces.android.ui.adapter

import android.support.v7.util.DiffUtil

open class DiffAdapter() : BaseAdapter() {

    override fun swapItems(items: List<ListViewModel>) {
        // Make the diff
        val result = DiffUtil.calculateDiff(ListViewModelDiffCallback(this.items, items))
        this.items.clear()
        this.items.addAll(items)
        //dispatch update
        result.dispatchUpdatesTo(this)
    }
}

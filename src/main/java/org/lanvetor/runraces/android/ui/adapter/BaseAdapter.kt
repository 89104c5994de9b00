/*
 * Generic RecyclerView adapter that keeps a flat list of ListViewModel rows. It passes view-type
 * lookup, holder creation and binding to an AdapterDelegatesManager. Subclasses register delegates
 * on the protected manager, which picks the delegate matching the item at each position. swapItems
 * replaces the whole list.
 */
package org.lanvetor.runraces.android.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

open class BaseAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val delegatesManager = AdapterDelegatesManager<List<ListViewModel>>()
    protected val items = mutableListOf<ListViewModel>()

    override fun getItemViewType(position: Int): Int =
            delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            delegatesManager.onBindViewHolder(items, position, holder)

    override fun getItemCount(): Int = items.size

    open fun swapItems(items: List<ListViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        // notifyDataSetChanged rebinds every row without item animations, and DiffAdapter
        // overrides this.
        notifyDataSetChanged()
    }
}

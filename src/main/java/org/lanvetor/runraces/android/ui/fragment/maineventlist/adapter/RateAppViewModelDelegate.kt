/*
 * Renders the data-free RateAppViewModel as a clickable row. It claims only that item type,
 * inflates the rate-app layout, and on bind routes clicks to Callbacks.onRateAppItemClicked.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

class RateAppViewModelDelegate(
    private val context: Context,
    private val callbacks: Callbacks
) : AbsListItemAdapterDelegate<RateAppViewModel, ListViewModel, RateAppViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: List<ListViewModel>, position: Int): Boolean {
        // The delegates manager uses this type check to pick this delegate for a row.
        return item is RateAppViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_rate_app, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: RateAppViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // Rebinding replaces the listener, so a recycled row never keeps a listener from an
        // earlier item.
        viewHolder.itemView.setOnClickListener { callbacks.onRateAppItemClicked() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface Callbacks {
        fun onRateAppItemClicked()
    }
}

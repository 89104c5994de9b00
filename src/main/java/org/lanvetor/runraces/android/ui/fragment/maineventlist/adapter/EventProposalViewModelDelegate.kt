/*
 * Renders the data-free EventProposalViewModel as a clickable row in a delegate-based RecyclerView
 * adapter. isForViewType claims only that item type, and onCreateViewHolder inflates the row
 * layout. onBindViewHolder then wires a click that reports to the Callbacks owner without passing
 * any item data.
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

class EventProposalViewModelDelegate(
    private val context: Context,
    private val callbacks: Callbacks
) : AbsListItemAdapterDelegate<EventProposalViewModel, ListViewModel, EventProposalViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: List<ListViewModel>, position: Int): Boolean {
        return item is EventProposalViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        val view = layoutInflater.inflate(R.layout.list_item_event_proposal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: EventProposalViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // The listener is reset on each bind, so a recycled row still reports to these callbacks.
        viewHolder.itemView.setOnClickListener { callbacks.onEventProposalItemClicked() }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface Callbacks {
        fun onEventProposalItemClicked()
    }
}

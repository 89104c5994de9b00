/*
 * Binds EventViewModel items to event rows. The delegate claims items of that type, inflates the
 * row layout and hands the wrapped Event to ViewHolder.fill. fill writes the title, date and
 * address, gathers distinct distance and tag labels from the event's races, and stores the event
 * on the row view. One click listener, shared by all rows, reads that stored event back and
 * forwards it to Callbacks.onEventClicked.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.EventUIHelper
import org.lanvetor.runraces.android.ui.fragment.maineventlist.RaceDistanceInfo
import org.lanvetor.runraces.android.ui.fragment.maineventlist.distanceInfo

class EventViewModelDelegate(
    private val context: Context,
    private val callbacks: Callbacks
) : AbsListItemAdapterDelegate<EventViewModel, ListViewModel, EventViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: List<ListViewModel>, position: Int): Boolean {
        return item is EventViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_event, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: EventViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // Context is passed because fill builds the distance labels from it.
        viewHolder.fill(item.event, context, onItemClickListener)
    }

    // The bound event is stored in the item view's tag by ViewHolder.fill
    private val onItemClickListener = View.OnClickListener { view ->
        val event = view.tag as Event
        if (event != null) {
            callbacks.onEventClicked(event)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Child views are looked up once per holder and reused on every rebind.
         */
        private val tvTitle: TextView = view.findViewById<TextView>(R.id.title_text)
        private val tvDate: TextView = view.findViewById<TextView>(R.id.date_text)
        private val tvAddress: TextView = view.findViewById<TextView>(R.id.address_text)
        private val distancesContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.distances_container)
        private val tagsContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.tags_container)

        fun fill(event: Event, context: Context, onItemClickListener: View.OnClickListener) {
            tvTitle.text = event.title
            EventUIHelper.displayEventDate(event, tvDate)
            EventUIHelper.displayEventAddress(event, tvAddress)

            // LinkedHashSet drops repeated labels but keeps first-seen order; e.g. races sorted to
            // 5, 21 and 21 km give two distance entries, 5 then 21, when the two 21 km infos are
            // equal.
            val distances = LinkedHashSet<RaceDistanceInfo>()
            val tags = LinkedHashSet<String>()

            // Sorting by distance makes the labels ascending; a race whose distanceInfo is null,
            // or whose tags are null, adds nothing to that set.
            event.raceList.sortedBy { it.distance }.forEach { race ->
                race.distanceInfo(context)?.let { distances.add(it) }
                race.tags?.let { raceTags -> tags.addAll(raceTags) }
            }

            EventUIHelper.fillDistanceContainer(distances.toList(), distancesContainer)
            EventUIHelper.fillTagContainer(tags.toList(), tagsContainer)

            // The tag is set on every bind, so a recycled row hands the shared listener its
            // current event rather than the one it last showed.
            itemView.tag = event
            itemView.setOnClickListener(onItemClickListener)
        }
    }

    interface Callbacks {
        fun onEventClicked(event: Event)
    }
}

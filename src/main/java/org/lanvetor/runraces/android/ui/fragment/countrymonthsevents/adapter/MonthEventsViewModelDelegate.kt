/*
 * Renders each MonthEventsViewModel row as a capitalized month-and-year title and a pluralized
 * event count. isForViewType sends only that type here, onCreateViewHolder inflates the row and
 * keeps its two TextViews, and onBindViewHolder fills them through one shared Calendar and
 * DateFormat, then sets or clears the click listener.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

class MonthEventsViewModelDelegate @Inject constructor(
        @Named("activity_context") private val context: Context,
        private val itemClickListener: ListItemClickListener?
) : AbsListItemAdapterDelegate<MonthEventsViewModel, ListViewModel, MonthEventsViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * LLLL gives the standalone full month name in the default locale, followed by the four-digit
     * year.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("LLLL yyyy")
    /**
     * Cleared so only the year and month set in bind affect the formatted date; this one instance
     * is reused for every row.
     */
    private val calendar = Calendar.getInstance().apply {
        clear()
    }

    override fun isForViewType(item: ListViewModel, items: MutableList<ListViewModel>, position: Int): Boolean = item is MonthEventsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_month_events, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: MonthEventsViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        calendar[Calendar.YEAR] = item.year
        // Calendar months are zero-based
        calendar[Calendar.MONTH] = item.month - 1
        // capitalize() upper-cases only the first character, so a lowercase month name still
        // starts the title with a capital.
        viewHolder.tvTitle.text = dateFormat.format(calendar.time).capitalize()
        // The count is passed twice: once to pick the plural form, once as the format argument.
        viewHolder.tvCount.text = context.resources.getQuantityString(R.plurals.events_count_format, item.eventsCount, item.eventsCount)

        // Clearing matters because holders are recycled and could keep an earlier item's listener.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener { itemClickListener.onListItemClicked(item) }
        } else {
            viewHolder.itemView.setOnClickListener(null)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvCount: TextView = itemView.findViewById(R.id.tv_count)
    }
}

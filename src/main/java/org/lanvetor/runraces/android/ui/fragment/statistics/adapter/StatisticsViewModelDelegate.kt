/*
 * Renders each TrainingInfoViewModel as a statistics row in a delegate-based RecyclerView adapter.
 * isForViewType claims only those items. onCreateViewHolder inflates the row layout and caches its
 * views in ViewHolder. onBindViewHolder fills those views from the item and wires the optional
 * click listener. The inflater and both formatters are built once and reused for every bind.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.StatisticsItemClickListener
import org.lanvetor.runraces.android.ui.widget.TrainingInfoView

class StatisticsViewModelDelegate @Inject constructor(
    @Named("activity_context") private val context: Context,
    private val itemClickListener: StatisticsItemClickListener?
) : AbsListItemAdapterDelegate<TrainingInfoViewModel, ListViewModel, StatisticsViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must only be used from the
     * thread that binds rows; both format in the default time zone.
     */
    private val hoursAndMinutesDateFormat = SimpleDateFormat("HH:mm")
    private val dateFormat = SimpleDateFormat("dd.MM.yy")

    override fun isForViewType(item: ListViewModel, items: MutableList<ListViewModel>, position: Int): Boolean {
        return item is TrainingInfoViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_statistics, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: TrainingInfoViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // A recycled holder keeps whatever listeners it was last given, so the else branch clears
        // them rather than leaving handlers bound to an earlier item.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnLongClickListener {
                itemClickListener.onItemLongClicked(item)
                // Returning true marks the long press as consumed, so a normal click is not also
                // delivered for the same touch.
                true
            }
            viewHolder.itemView.setOnClickListener {
                itemClickListener.onItemClicked(item)
            }
        } else {
            viewHolder.itemView.setOnLongClickListener(null)
            viewHolder.itemView.setOnClickListener(null)
        }

        // Date and time come from the same startTime, shown as day.month.two-digit year and as
        // 24-hour hours:minutes.
        viewHolder.tvDate.text = dateFormat.format(item.startTime)
        viewHolder.tvTime.text = hoursAndMinutesDateFormat.format(item.startTime)
        // Distance and duration are nullable and are passed through unchanged, nulls included.
        viewHolder.trainingInfoView.setTrainingInfo(item.distance, item.duration)
    }

    /**
     * Looks up the three row views once per holder so binds avoid repeated searches; if the layout
     * lacks any of these ids, the non-null properties throw at construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val trainingInfoView: TrainingInfoView = itemView.findViewById(R.id.training_info_view)
    }
}

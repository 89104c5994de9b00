/*
 * Inflates and binds one row for each TrainingLevelViewModel in the training level adapter. The
 * activity context drives inflation. The optional click listener, which the module supplies,
 * receives the bound item when a row is tapped.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import javax.inject.Inject
import javax.inject.Named

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

class TrainingLevelViewModelDelegate @Inject constructor(@Named("activity_context") private val context: Context,
                                                          private val itemClickListener: ListItemClickListener?) :
        AbsListItemAdapterDelegate<TrainingLevelViewModel, ListViewModel, TrainingLevelViewModelDelegate.ViewHolder>() {

    /**
     * Looks its views up once at creation, so each bind does not search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
    }

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: MutableList<ListViewModel>, position: Int): Boolean =
            item is TrainingLevelViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so that the row's layout params resolve.
        val view = layoutInflater.inflate(R.layout.list_item_training_level, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: TrainingLevelViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener { itemClickListener.onListItemClicked(item) }
        } else {
            // Holders are reused, so the listener is cleared to stop a tap from reaching an item
            // bound earlier.
            viewHolder.itemView.setOnClickListener(null)
        }
        viewHolder.tvTitle.text = item.title
        // Both branches set visibility, or a recycled row could keep the check mark of another
        // item.
        if (item.isSelected) {
            viewHolder.ivCheck.visibility = View.VISIBLE
        } else {
            viewHolder.ivCheck.visibility = View.GONE
        }
    }

}

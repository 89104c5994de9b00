/*
 * Adapter delegate that inflates and binds rows for SeparatorLineViewModel items. isForViewType
 * claims any item of that type. onCreateViewHolder inflates the separator layout. onBindViewHolder
 * paints the separator view with the item's colour and resizes the whole row to the item's height.
 * The injected Context is used both for inflation and for dp conversion.
 */
package org.lanvetor.runraces.android.ui.adapter.delegates

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

import ru.vsopen.android.helpers.DimensHelper

class SeparatorLineViewModelDelegate
@Inject constructor(private val context: Context)
    : AbsListItemAdapterDelegate<SeparatorLineViewModel, ListViewModel,
        SeparatorLineViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel,
                               items: MutableList<ListViewModel>,
                               position: Int) = item is SeparatorLineViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.list_item_separator_line, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: SeparatorLineViewModel,
                                  viewHolder: ViewHolder,
                                  payloads: MutableList<Any>) {

        viewHolder.separator.setBackgroundResource(item.colorResId)

        (viewHolder.itemView.layoutParams?.apply {
            // A null heightDP means 1 dp, and toInt truncates the converted pixel value. Assigning
            // the params back makes the row take the new height.
            height = DimensHelper.dpToPx(context, item.heightDP ?: 1).toInt()
        }).let { viewHolder.itemView.layoutParams = it }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val separator: View = itemView.findViewById(R.id.separator)
    }
}

/*
 * Renders MenuItemViewModel rows for the menu adapter. It claims only items of that type and
 * inflates list_item_menu into a holder that caches the icon and title views. On each bind it sets
 * a tinted icon, the title and the row click.
 */
package org.lanvetor.runraces.android.ui.fragment.menu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

class MenuItemViewModelDelegate @Inject constructor(
        @Named("ActivityContext")
        private val context: Context,
        private val itemClickListener: ListItemClickListener?
) : AbsListItemAdapterDelegate<MenuItemViewModel, ListViewModel, MenuItemViewModelDelegate.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: MutableList<ListViewModel>, position: Int): Boolean = item is MenuItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(layoutInflater.inflate(R.layout.list_item_menu, parent, false))

    override fun onBindViewHolder(item: MenuItemViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        // The icon string goes straight to IconicsDrawable as an icon name, such as "gmd-face"
        // from the presenter, and is tinted with black_54_transparent.
        holder.ivIcon.icon = IconicsDrawable(holder.ivIcon.context, item.icon).colorRes(R.color.black_54_transparent)
        holder.tvTitle.text = item.title
        // apply returns the non-null listener, so the elvis branch runs only when there is no
        // listener. Clearing the click in that case stops a recycled holder from keeping a
        // listener from an earlier bind.
        itemClickListener?.apply {
            holder.itemView.setOnClickListener {
                onListItemClicked(item)
            }
            holder.ivIcon.isDuplicateParentStateEnabled = false
        } ?: holder.itemView.setOnClickListener(null)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: IconicsImageView = itemView.findViewById(R.id.iv_icon)
        val tvTitle: TextView = itemView.findViewById(R.id.title)
    }
}

/*
 * Adapter delegate that draws CountryViewModel items as clickable rows, each with a country name
 * and a check indicator. Clicks report the bound item to the injected ListItemClickListener.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import javax.inject.Inject
import javax.inject.Named

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

class CountryViewModelDelegate @Inject constructor(@param:Named("activity_context") private val context: Context,
                                                   private val itemClickListener: ListItemClickListener?
) : AbsListItemAdapterDelegate<CountryViewModel, ListViewModel, CountryViewModelDelegate.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(item: ListViewModel, items: List<ListViewModel>, position: Int): Boolean {
        return item is CountryViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.list_item_country_list, parent, false))
    }

    override fun onBindViewHolder(item: CountryViewModel, viewHolder: ViewHolder, payloads: List<Any>) {
        // Views are recycled, so the click handler is reset on every bind; with no listener it is
        // cleared so a reused row cannot fire for its previous item.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener { itemClickListener.onListItemClicked(item) }
        } else {
            viewHolder.itemView.setOnClickListener(null)
        }

        viewHolder.tvTitle.text = item.country

        // Both branches are needed for the same reason: a recycled row must not keep the indicator
        // from a country that was selected earlier. GONE also frees the indicator's space.
        if (item.isSelected) {
            viewHolder.ivCheckIndicator.visibility = View.VISIBLE
        } else {
            viewHolder.ivCheckIndicator.visibility = View.GONE
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.title_text)
        /**
         * Typed as plain View, so any view type works as the indicator.
         */
        val ivCheckIndicator: View = view.findViewById(R.id.iv_selection_indicator)
    }
}

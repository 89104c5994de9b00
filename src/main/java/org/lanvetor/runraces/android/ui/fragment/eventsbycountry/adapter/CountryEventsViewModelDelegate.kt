/*
 * Inflates and binds the country rows of the list. It claims only CountryEventsViewModel items and
 * inflates the row layout. On each bind it resets the click handler, loads the country cover
 * through Glide or clears it, and fills in the title and a pluralised event count. Clicks pass the
 * bound item to the injected listener, which the module supplies.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import javax.inject.Inject
import javax.inject.Named

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

class CountryEventsViewModelDelegate @Inject constructor(@Named("activity_context") private val context: Context,
                                                         private val itemClickListener: ListItemClickListener?):
        AbsListItemAdapterDelegate<CountryEventsViewModel, ListViewModel, CountryEventsViewModelDelegate.ViewHolder>() {

    /**
     * Created once from the injected context and reused for every row.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Only the item's class decides; the list and position are not consulted.
     */
    override fun isForViewType(item: ListViewModel, items: MutableList<ListViewModel>, position: Int): Boolean {
        return item is CountryEventsViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = layoutInflater.inflate(R.layout.list_item_country_events, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: CountryEventsViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        // Rows are recycled, so the handler is set or cleared on every bind; otherwise a reused
        // row could keep a handler for an earlier item.
        if (itemClickListener != null) {
            viewHolder.contentContainer.setOnClickListener {
                itemClickListener.onListItemClicked(item)
            }
        } else {
            viewHolder.contentContainer.setOnClickListener(null)
        }

        if (item.country.coverImageUrl != null) {
            Glide.with(context)
                .load(item.country.coverImageUrl)
                .apply(RequestOptions()
                    .optionalTransform(MultiTransformation(CenterCrop(),
                        RoundedCorners(context.resources
                            .getDimensionPixelSize(R.dimen.event_list_card_corner_radius))
                    )).diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(viewHolder.ivCover)
        } else {
            // Clearing the image keeps a recycled row from showing another country's cover.
            viewHolder.ivCover.setImageDrawable(null)
        }

        viewHolder.tvTitle.text = item.country.name
        // The count both selects the plural form and fills the format; for example, 1 picks the
        // singular string and shows 1.
        viewHolder.tvCount.text = context.resources.getQuantityString(R.plurals.events_count_format,
            item.eventsCount,
            item.eventsCount)
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val contentContainer: View = itemView.findViewById(R.id.content_container)

        val ivCover: ImageView = itemView.findViewById(R.id.iv_image)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvCount: TextView = itemView.findViewById(R.id.tv_count)
    }
}

/*
 * Adapter delegate that draws AlphabetViewModel items as letter header rows, inflating
 * list_item_alphabet and writing the letter into tv_char.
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

class AlphabetViewModelDelegate @Inject constructor(@param:Named("activity_context") private val context: Context
) : AbsListItemAdapterDelegate<AlphabetViewModel, ListViewModel, AlphabetViewModelDelegate.ViewHolder>() {
    /**
     * Built from the named activity context from CountryListModule, so rows inflate with the
     * activity's theme.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * The delegate manager sends an item here only when this returns true, so other row types go
     * to another delegate.
     */
    override fun isForViewType(item: ListViewModel, items: List<ListViewModel>, position: Int): Boolean {
        return item is AlphabetViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attaching to RecyclerView.
        return ViewHolder(layoutInflater.inflate(R.layout.list_item_alphabet, parent, false))
    }

    override fun onBindViewHolder(item: AlphabetViewModel, viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.tvChar.text = item.char.toString()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvChar: TextView = view.findViewById(R.id.tv_char)
    }
}

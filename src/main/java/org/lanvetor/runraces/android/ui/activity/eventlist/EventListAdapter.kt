/*
 * Builds a list adapter that registers the given event view-model delegate, so event rows render
 * through it.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import org.lanvetor.runraces.android.ui.adapter.BaseAdapter
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModelDelegate

class EventListAdapter(eventViewModelDelegate: EventViewModelDelegate) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(eventViewModelDelegate)
    }
}

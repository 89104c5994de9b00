/*
 * Adapter for the main event list that registers the event, rate-app and proposal delegates, so
 * each item is drawn by the delegate whose isForViewType accepts it.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter

import org.lanvetor.runraces.android.ui.adapter.BaseAdapter

class MainScreenAdapter(
        eventViewModelDelegate: EventViewModelDelegate,
        rateAppViewModelDelegate: RateAppViewModelDelegate,
        eventProposalViewModelDelegate: EventProposalViewModelDelegate
) : BaseAdapter() {

    init {
        delegatesManager.apply {
            addDelegate(eventViewModelDelegate)
            addDelegate(rateAppViewModelDelegate)
            addDelegate(eventProposalViewModelDelegate)
        }
    }
}

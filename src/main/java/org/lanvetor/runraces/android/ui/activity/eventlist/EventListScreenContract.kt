/*
 * Declares both sides of the event list screen. The presenter receives clicks, scroll positions
 * and inherited start and retry calls, and answers through list display, navigation and title
 * calls plus the inherited progress, empty and error views.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.BasePresenter
import org.lanvetor.runraces.android.ui.tools.EmptyContentView
import org.lanvetor.runraces.android.ui.tools.ErrorPresenter
import org.lanvetor.runraces.android.ui.tools.ErrorView
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicatorView

interface EventListScreenContract {

    interface View : ProgressIndicatorView, EmptyContentView, ErrorView {
        fun displayEventList(eventList: List<Event>)
        fun openEventDetails(event: Event)
        fun setScreenTitle(title: String?)
    }

    interface Presenter : BasePresenter, ErrorPresenter {
        fun onEventClicked(event: Event)
        /**
         * Receives the result of findLastVisibleItemPosition, which is RecyclerView.NO_POSITION
         * when no row is visible.
         */
        fun onListScrolled(lastVisibleItemPosition: Int)
    }
}

/*
 * Contract for the event details screen: the presenter reacts to user actions and answers
 * isEventFavorite, while the view renders the event, favorites state and similar events and opens
 * the web page, calendar and other screens.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.BasePresenter

interface EventDetailsScreenContract {

    interface View {

        fun displayEvent(event: Event)

        /**
         * viewAllButtonVisible is true only when the presenter received a full page of similar
         * events.
         */
        fun displaySimilarEvents(similarEvents: List<Event>, viewAllButtonVisible: Boolean)

        fun updateFavoritesButtonState()

        fun showEventAddedToFavoritesMessage()

        fun showEventRemovedFromFavoritesMessage()

        fun addEventToCalendar(event: Event)

        fun openWebPage(url: String)

        fun openSimilarEventListScreen(id: String)

        fun openEventDetails(event: Event)
    }

    interface Presenter : BasePresenter {

        fun isEventFavorite(): Boolean

        fun onOriginalWebsiteButtonClicked()

        fun onAddToCalendarButtonClicked()

        fun onAddToFavoritesButtonClicked()

        fun onRemoveFromFavoritesButtonClicked()

        fun onSimilarEventClicked(event: Event)

        fun onAllSimilarEventsButtonClicked()
    }
}

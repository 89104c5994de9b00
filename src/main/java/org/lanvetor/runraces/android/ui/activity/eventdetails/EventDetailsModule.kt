/*
 * Provides the screen's view and event, fixed at construction, and binds EventDetailsPresenter to
 * the contract, all in EventDetailsScope so one component shares one instance of each.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import dagger.Module
import dagger.Provides
import org.lanvetor.runraces.android.data.entities.event.model.Event

@Module
class EventDetailsModule(
    private val view: EventDetailsScreenContract.View,
    private val event: Event
) {

    @EventDetailsScope
    @Provides
    fun provideEventDetailsScreenView() = view

    @EventDetailsScope
    @Provides
    fun provideEvent() = event

    @EventDetailsScope
    @Provides
    fun presenter(presenter: EventDetailsPresenter): EventDetailsScreenContract.Presenter = presenter
}

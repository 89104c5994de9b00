/*
 * Binds EventsMapPresenter as the EventsMapContract.Presenter that the map screen receives.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import dagger.Module
import dagger.Provides

@Module
class EventsMapModule {

    @Provides
    fun presenter(eventsMapPresenter: EventsMapPresenter): EventsMapContract.Presenter =
        eventsMapPresenter

}

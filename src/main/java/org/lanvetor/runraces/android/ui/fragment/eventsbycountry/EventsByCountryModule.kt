/*
 * Supplies the Dagger bindings for the events-by-country screen from the values passed to its
 * constructor: the activity as the named context, the item click listener and an optional tab
 * router. The presenter binding hands out the injected EventsByCountryPresenter as the contract
 * type.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

import ru.terrakok.cicerone.Router

@Module
class EventsByCountryModule (private val activity: Activity,
                             private val listItemClickListener: ListItemClickListener,
                             private val router: Router?) {

    // Falls back to the app router when no tab router was given
    @Named("tab_router")
    @Provides
    fun router(appRouter: Router) = router ?: appRouter

    @Provides
    fun presenter(eventsByCountryPresenter: EventsByCountryPresenter): EventsByCountryContract.Presenter {
        return eventsByCountryPresenter
    }

    @Provides
    fun provideListItemClickListener(): ListItemClickListener {
        return listItemClickListener
    }

    /**
     * The row delegate asks for this qualifier, so the activity inflates rows and drives Glide.
     */
    @Named("activity_context")
    @Provides
    fun provideActivityContext(): Context {
        return activity
    }
}

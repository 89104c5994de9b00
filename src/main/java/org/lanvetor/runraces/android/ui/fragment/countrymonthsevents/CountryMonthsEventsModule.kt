/*
 * Dagger module that hands the fragment's runtime values to the subcomponent: the activity as a
 * named context, the click listener, the country's events and a "tab_router". It also binds the
 * contract Presenter type to CountryMonthsEventsPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsContract.Presenter
import ru.terrakok.cicerone.Router

@Module
class CountryMonthsEventsModule(
        private val activity: Activity,
        private val listItemClickListener: ListItemClickListener,
        private val countryEvents: CountryEvents,
        private val router: Router?
) {

    @Provides
    fun presenter(presenter: CountryMonthsEventsPresenter): Presenter {
        return presenter
    }

    @Provides
    @Named("tab_router")
    fun router(appRouter: Router): Router {
        // Example: when the fragment has no parent router, router is null and the app-wide Router
        // is used.
        return router ?: appRouter
    }

    @Provides
    fun provideListItemClickListener(): ListItemClickListener {
        return listItemClickListener
    }

    @Provides
    @Named("activity_context")
    fun provideActivityContext(): Context {
        return activity
    }

    @Provides
    fun provideCountryEvents(): CountryEvents {
        return countryEvents
    }

}

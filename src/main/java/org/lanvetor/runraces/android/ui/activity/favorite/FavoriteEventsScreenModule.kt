/*
 * Dagger module that exposes the activity given to it as the list screen's View, and supplies
 * FavoriteEventsScreenPresenter wherever the contract's Presenter is requested.
 */
package org.lanvetor.runraces.android.ui.activity.favorite

import dagger.Module
import dagger.Provides

import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenContract

@Module
class FavoriteEventsScreenModule(private val view: EventListScreenContract.View) {

    @Provides
    fun provideScreenView(): EventListScreenContract.View = view

    @Provides
    fun presenter(presenter: FavoriteEventsScreenPresenter): EventListScreenContract.Presenter = presenter

}

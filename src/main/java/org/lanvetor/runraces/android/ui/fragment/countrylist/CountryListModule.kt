/*
 * Dagger module that feeds the activity, the row click listener and the starting country id into
 * the graph, and binds the presenter contract to CountryListPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import android.app.Activity
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

@Module
class CountryListModule(private val activity: Activity,
                        private val listItemClickListener: ListItemClickListener,
                        private val currentCountryId: String?) {
    @Provides
    @Named(value = "activity_context")
    fun activityContext(): Context = activity

    @Provides
    fun presenter(countryListPresenter: CountryListPresenter): CountryListContract.Presenter = countryListPresenter

    @Provides
    fun provideListItemClickListener(): ListItemClickListener = listItemClickListener

    /**
     * This unqualified String? binding is what the presenter receives as its starting
     * currentCountryId.
     */
    @Provides
    fun provideCountryName(): String? = currentCountryId
}

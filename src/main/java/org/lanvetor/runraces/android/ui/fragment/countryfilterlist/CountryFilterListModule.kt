/*
 * Supplies the per-screen objects that Dagger cannot build by itself: the hosting activity as the
 * named activity context, the fragment's click listener, and the initial list of selected country
 * ids, which fills the presenter's constructor parameter. It also binds the presenter interface to
 * CountryFilterListPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

@Module
class CountryFilterListModule(
    private val activity: Activity,
    private val listItemClickListener: ListItemClickListener,
    private val currentCountries: List<String>
) {

    @Provides
    @Named("activity_context")
    fun activityContext(): Context = activity

    @Provides
    fun presenter(countryListPresenter: CountryFilterListPresenter): CountryFilterListContract.Presenter =
            countryListPresenter

    @Provides
    fun provideListItemClickListener() = listItemClickListener

    @Provides
    fun provideCountries() = currentCountries

}

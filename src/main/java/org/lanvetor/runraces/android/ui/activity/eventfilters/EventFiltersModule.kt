/*
 * Supplies the event filters graph with the activity's view, the flag that decides whether a new
 * pending filter set is started, the presenter bound to its contract, and three label lists read
 * from string array resources. The presenter reads these labels by the same index as its option
 * constants.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.lanvetor.runraces.android.R

@Module
class EventFiltersModule(
    private val view: EventFiltersScreenContract.View,
    private val shouldCreatePendingFilterSet: Boolean
) {

    @Provides
    @EventFiltersScope
    fun provideEventFiltersScreenView(): EventFiltersScreenContract.View {
        return view
    }

    @Provides
    @EventFiltersScope
    fun presenter(presenter: EventFiltersPresenter): EventFiltersScreenContract.Presenter {
        return presenter
    }

    @Provides
    @EventFiltersScope
    fun shouldCreatePendingFilterSet(): Boolean {
        return shouldCreatePendingFilterSet
    }

    /**
     * The presenter looks up distanceNames[i] for each index of EventFilters.DISTANCES, so this
     * array needs at least that many entries, in the same order.
     */
    @Provides
    @EventFiltersScope
    @Named("distanceNames")
    fun distanceNames(context: Context): List<String> {
        return context.resources.getStringArray(R.array.event_filter_distances).toList()
    }

    @Provides
    @EventFiltersScope
    @Named("tagNames")
    fun tagNames(context: Context): List<String> {
        return context.resources.getStringArray(R.array.event_filter_tags).toList()
    }

    @Provides
    @EventFiltersScope
    @Named("sortNames")
    fun sortVariantNames(context: Context): List<String> {
        return context.resources.getStringArray(R.array.event_sort_variants).toList()
    }
}

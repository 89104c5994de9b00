/*
 * Builds an EventFiltersPresenter from eight providers covering the screen view, current filters,
 * sort settings, router, three name lists and the pending-filter-set flag. The constructor only
 * stores the providers, and nothing is resolved until get runs. At that point one value is pulled
 * from each provider and passed positionally to the presenter's constructor. The static create
 * method is just a shorthand for the constructor, taking the same arguments in the same order.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.EventFilters;
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings;

import ru.terrakok.cicerone.Router;

public final class EventFiltersPresenter_Factory implements Factory<EventFiltersPresenter> {
  private final Provider<EventFiltersScreenContract.View> viewProvider;

  private final Provider<EventFilters> eventFiltersProvider;

  private final Provider<EventSortSettings> eventSortSettingsProvider;

  private final Provider<Router> routerProvider;

  /**
   * The three list providers share the type List<String>, so only their position tells them apart.
   * Swapping two of them would still compile but would hand the presenter the wrong names, for
   * example tags shown as distances.
   */
  private final Provider<List<String>> distanceNamesProvider;

  private final Provider<List<String>> tagNamesProvider;

  private final Provider<List<String>> sortNamesProvider;

  private final Provider<Boolean> shouldCreatePendingFilterSetProvider;

  public EventFiltersPresenter_Factory(Provider<EventFiltersScreenContract.View> viewProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventSortSettingsProvider, Provider<Router> routerProvider,
      Provider<List<String>> distanceNamesProvider, Provider<List<String>> tagNamesProvider,
      Provider<List<String>> sortNamesProvider,
      Provider<Boolean> shouldCreatePendingFilterSetProvider) {
    this.viewProvider = viewProvider;
    this.eventFiltersProvider = eventFiltersProvider;
    this.eventSortSettingsProvider = eventSortSettingsProvider;
    this.routerProvider = routerProvider;
    this.distanceNamesProvider = distanceNamesProvider;
    this.tagNamesProvider = tagNamesProvider;
    this.sortNamesProvider = sortNamesProvider;
    this.shouldCreatePendingFilterSetProvider = shouldCreatePendingFilterSetProvider;
  }

  @Override
  public EventFiltersPresenter get() {
    // Every call resolves all eight providers again and creates a new presenter. The argument
    // order must match the presenter constructor's parameter order exactly, above all for the
    // three lists of the same type.
    return new EventFiltersPresenter(viewProvider.get(), eventFiltersProvider.get(), eventSortSettingsProvider.get(), routerProvider.get(), distanceNamesProvider.get(), tagNamesProvider.get(), sortNamesProvider.get(), shouldCreatePendingFilterSetProvider.get());
  }

  public static EventFiltersPresenter_Factory create(
      Provider<EventFiltersScreenContract.View> viewProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventSortSettingsProvider, Provider<Router> routerProvider,
      Provider<List<String>> distanceNamesProvider, Provider<List<String>> tagNamesProvider,
      Provider<List<String>> sortNamesProvider,
      Provider<Boolean> shouldCreatePendingFilterSetProvider) {
    return new EventFiltersPresenter_Factory(viewProvider, eventFiltersProvider, eventSortSettingsProvider, routerProvider, distanceNamesProvider, tagNamesProvider, sortNamesProvider, shouldCreatePendingFilterSetProvider);
  }
}

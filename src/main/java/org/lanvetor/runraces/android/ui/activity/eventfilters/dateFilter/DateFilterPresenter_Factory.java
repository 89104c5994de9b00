/*
 * Creates a DateFilterPresenter from two providers, one for the screen view and one for the
 * current event filters. Both are stored at construction and resolved only when get is called.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.EventFilters;

public final class DateFilterPresenter_Factory implements Factory<DateFilterPresenter> {
  private final Provider<DateFilterScreenContract.View> viewProvider;

  private final Provider<EventFilters> eventFiltersProvider;

  public DateFilterPresenter_Factory(Provider<DateFilterScreenContract.View> viewProvider,
      Provider<EventFilters> eventFiltersProvider) {
    this.viewProvider = viewProvider;
    this.eventFiltersProvider = eventFiltersProvider;
  }

  @Override
  public DateFilterPresenter get() {
    // Each call pulls a view and the event filters afresh and builds a new presenter. Reuse of the
    // same filters object therefore depends on how the filters provider is scoped.
    return new DateFilterPresenter(viewProvider.get(), eventFiltersProvider.get());
  }

  public static DateFilterPresenter_Factory create(
      Provider<DateFilterScreenContract.View> viewProvider,
      Provider<EventFilters> eventFiltersProvider) {
    return new DateFilterPresenter_Factory(viewProvider, eventFiltersProvider);
  }
}

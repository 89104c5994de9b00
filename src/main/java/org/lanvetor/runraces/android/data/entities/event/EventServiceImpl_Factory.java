/*
 * Builds EventServiceImpl objects for Dagger from four providers kept in final fields. The
 * constructor or create stores the providers. Every get call asks each provider once, in the order
 * resource, filters, sort settings, context, and passes the results to a new EventServiceImpl.
 * Whether those dependencies are shared across calls depends only on what the providers return.
 */
package org.lanvetor.runraces.android.data.entities.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventServiceImpl_Factory implements Factory<EventServiceImpl> {
  private final Provider<EventResource> eventResourceProvider;

  private final Provider<EventFilters> eventFiltersProvider;

  private final Provider<EventSortSettings> eventsSortSettingsProvider;

  private final Provider<Context> contextProvider;

  public EventServiceImpl_Factory(Provider<EventResource> eventResourceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventsSortSettingsProvider,
      Provider<Context> contextProvider) {
    this.eventResourceProvider = eventResourceProvider;
    this.eventFiltersProvider = eventFiltersProvider;
    this.eventsSortSettingsProvider = eventsSortSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventServiceImpl get() {
    // The argument order must match the EventServiceImpl constructor. Each get yields a fresh
    // service even when the providers hand back the same objects.
    return new EventServiceImpl(eventResourceProvider.get(), eventFiltersProvider.get(), eventsSortSettingsProvider.get(), contextProvider.get());
  }

  public static EventServiceImpl_Factory create(
      Provider<EventResource> eventResourceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventsSortSettingsProvider,
      Provider<Context> contextProvider) {
    return new EventServiceImpl_Factory(
        eventResourceProvider,
        eventFiltersProvider,
        eventsSortSettingsProvider,
        contextProvider);
  }
}

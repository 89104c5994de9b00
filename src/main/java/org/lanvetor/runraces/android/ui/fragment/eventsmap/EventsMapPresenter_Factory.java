/*
 * Builds EventsMapPresenter instances from six providers: router, event service, event filters,
 * location data source, permission data source and analytics service. Construction only stores the
 * providers. Dependencies are drawn when get runs, and each call produces a fresh presenter.
 * create mirrors the constructor, so callers can build the factory without new.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.EventFilters;
import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.data.location.LocationDataSource;
import org.lanvetor.runraces.android.data.permission.PermissionDataSource;

import ru.terrakok.cicerone.Router;

public final class EventsMapPresenter_Factory implements Factory<EventsMapPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<EventFilters> eventFiltersProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<PermissionDataSource> permissionDataSourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Parameter order here, in create and in get must stay aligned. Because all six provider types
   * differ, a mismatch fails to compile rather than silently swapping dependencies.
   */
  public EventsMapPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.eventFiltersProvider = eventFiltersProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.permissionDataSourceProvider = permissionDataSourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each of the six providers is called once per invocation, in constructor order. Their results
   * reach the presenter without a null check.
   */
  @Override
  public EventsMapPresenter get() {
    return new EventsMapPresenter(
        routerProvider.get(),
        eventServiceProvider.get(),
        eventFiltersProvider.get(),
        locationDataSourceProvider.get(),
        permissionDataSourceProvider.get(),
        analyticsServiceProvider.get());
  }

  /**
   * Static shortcut to the constructor with identical argument order.
   */
  public static EventsMapPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EventsMapPresenter_Factory(
        routerProvider,
        eventServiceProvider,
        eventFiltersProvider,
        locationDataSourceProvider,
        permissionDataSourceProvider,
        analyticsServiceProvider);
  }
}

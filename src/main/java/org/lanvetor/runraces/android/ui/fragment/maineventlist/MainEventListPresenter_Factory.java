/*
 * Builds MainEventListPresenter instances from seven dependency providers: the router, the event
 * service, the location and permission data sources, the analytics service, the event filters and
 * the event sort settings. The constructor and the static create method only store the providers,
 * so no dependency is requested until get is called. Each get call then asks every provider for a
 * value in a fixed order and constructs a new presenter from them.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.EventFilters;
import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings;
import org.lanvetor.runraces.android.data.location.LocationDataSource;
import org.lanvetor.runraces.android.data.permission.PermissionDataSource;

import ru.terrakok.cicerone.Router;

public final class MainEventListPresenter_Factory implements Factory<MainEventListPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<PermissionDataSource> permissionDataSourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Filters and sort settings also come from providers, so whether presenters share one filter
   * state depends on how those providers are bound.
   */
  private final Provider<EventFilters> eventFiltersProvider;

  private final Provider<EventSortSettings> eventsSortSettingsProvider;

  public MainEventListPresenter_Factory(Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventsSortSettingsProvider) {
    this.routerProvider = routerProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.permissionDataSourceProvider = permissionDataSourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventFiltersProvider = eventFiltersProvider;
    this.eventsSortSettingsProvider = eventsSortSettingsProvider;
  }

  @Override
  public MainEventListPresenter get() {
    // Providers are queried left to right in the constructor's parameter order, router first and
    // sort settings last. An exception from any provider stops construction before the later
    // providers are asked.
    return new MainEventListPresenter(routerProvider.get(), eventServiceProvider.get(), locationDataSourceProvider.get(), permissionDataSourceProvider.get(), analyticsServiceProvider.get(), eventFiltersProvider.get(), eventsSortSettingsProvider.get());
  }

  /**
   * This static entry is equivalent to calling the constructor with the same seven providers in
   * the same order.
   */
  public static MainEventListPresenter_Factory create(Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<EventFilters> eventFiltersProvider,
      Provider<EventSortSettings> eventsSortSettingsProvider) {
    return new MainEventListPresenter_Factory(routerProvider, eventServiceProvider, locationDataSourceProvider, permissionDataSourceProvider, analyticsServiceProvider, eventFiltersProvider, eventsSortSettingsProvider);
  }
}

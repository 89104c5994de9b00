/*
 * Builds EventsByCountryPresenter instances from providers of a Router, an EventService and an
 * AnalyticsService. The providers are kept from construction and read only inside get.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.EventService;

import ru.terrakok.cicerone.Router;

public final class EventsByCountryPresenter_Factory
    implements Factory<EventsByCountryPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EventsByCountryPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each call creates a new presenter and calls every provider once, in the constructor's
   * parameter order: router, event service, analytics service. The results are passed on without a
   * null check.
   */
  @Override
  public EventsByCountryPresenter get() {
    return new EventsByCountryPresenter(
        routerProvider.get(), eventServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static route to the constructor; the arguments keep the same order.
   */
  public static EventsByCountryPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EventsByCountryPresenter_Factory(
        routerProvider, eventServiceProvider, analyticsServiceProvider);
  }
}

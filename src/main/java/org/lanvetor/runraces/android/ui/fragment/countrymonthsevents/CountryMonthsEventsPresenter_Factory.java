/*
 * Builds a CountryMonthsEventsPresenter from three providers: a Router, a CountryEvents value and
 * an AnalyticsService. Each get() reads every provider once and calls the presenter constructor,
 * so every call creates a new presenter. No null checks are made here.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents;

import ru.terrakok.cicerone.Router;

public final class CountryMonthsEventsPresenter_Factory
    implements Factory<CountryMonthsEventsPresenter> {
  private final Provider<Router> routerProvider;

  /**
   * Fetched again for each presenter. Presenters share one CountryEvents object only if this
   * provider returns the same object every time.
   */
  private final Provider<CountryEvents> countryEventsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CountryMonthsEventsPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<CountryEvents> countryEventsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.countryEventsProvider = countryEventsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CountryMonthsEventsPresenter get() {
    // Arguments are evaluated left to right: router, country events, analytics. An exception from
    // any provider stops construction.
    return new CountryMonthsEventsPresenter(
        routerProvider.get(), countryEventsProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor with the providers in the same order.
   */
  public static CountryMonthsEventsPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<CountryEvents> countryEventsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CountryMonthsEventsPresenter_Factory(
        routerProvider, countryEventsProvider, analyticsServiceProvider);
  }
}

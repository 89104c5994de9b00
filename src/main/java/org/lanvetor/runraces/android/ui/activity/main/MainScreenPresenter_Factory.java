/*
 * Builds a MainScreenPresenter from a Cicerone Router and an analytics service, both taken from
 * Providers stored at construction and read only when get() is called.
 */
package org.lanvetor.runraces.android.ui.activity.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;

import ru.terrakok.cicerone.Router;

public final class MainScreenPresenter_Factory implements Factory<MainScreenPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MainScreenPresenter_Factory(Provider<Router> routerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MainScreenPresenter get() {
    // Each call creates a new presenter, and no null check is needed because a constructor result
    // is never null.
    return new MainScreenPresenter(routerProvider.get(), analyticsServiceProvider.get());
  }

  public static MainScreenPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MainScreenPresenter_Factory(routerProvider, analyticsServiceProvider);
  }
}

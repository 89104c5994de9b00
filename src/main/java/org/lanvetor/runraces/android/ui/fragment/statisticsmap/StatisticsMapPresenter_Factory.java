/*
 * Builds StatisticsMapPresenter instances, taking a Router from its provider on every get call and
 * passing it to the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class StatisticsMapPresenter_Factory implements Factory<StatisticsMapPresenter> {
  private final Provider<Router> routerProvider;

  public StatisticsMapPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StatisticsMapPresenter get() {
    // No caching happens here, so each call yields a fresh presenter object.
    return new StatisticsMapPresenter(routerProvider.get());
  }

  public static StatisticsMapPresenter_Factory create(Provider<Router> routerProvider) {
    return new StatisticsMapPresenter_Factory(routerProvider);
  }
}

/*
 * Builds StatisticsActionsPresenter instances, resolving the Router from its provider on every get
 * call and passing it to the presenter constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class StatisticsActionsPresenter_Factory
    implements Factory<StatisticsActionsPresenter> {
  private final Provider<Router> routerProvider;

  public StatisticsActionsPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public StatisticsActionsPresenter get() {
    // Each call creates a new presenter, while the Router may still be one shared object if its
    // provider is scoped.
    return new StatisticsActionsPresenter(routerProvider.get());
  }

  public static StatisticsActionsPresenter_Factory create(Provider<Router> routerProvider) {
    return new StatisticsActionsPresenter_Factory(routerProvider);
  }
}

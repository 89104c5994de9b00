/*
 * Turns a StatisticsPresenter from the injected provider into the StatisticsContract.Presenter
 * type through the module's presenter method, and rejects a null result. On each get call the
 * provider runs first, so the module receives whatever the provider has just built.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_PresenterFactory implements Factory<StatisticsContract.Presenter> {
  private final StatisticsModule module;

  private final Provider<StatisticsPresenter> statisticsPresenterProvider;

  public StatisticsModule_PresenterFactory(StatisticsModule module,
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    this.module = module;
    this.statisticsPresenterProvider = statisticsPresenterProvider;
  }

  @Override
  public StatisticsContract.Presenter get() {
    return Preconditions.checkNotNull(module.presenter(statisticsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatisticsModule_PresenterFactory create(StatisticsModule module,
      Provider<StatisticsPresenter> statisticsPresenterProvider) {
    return new StatisticsModule_PresenterFactory(module, statisticsPresenterProvider);
  }
}

/*
 * Supplies the contract-typed presenter for the statistics-map screen. It takes a concrete
 * StatisticsMapPresenter from a provider and runs it through the module's presenter method.
 * Because the provider is queried on each get call, how often a new presenter appears depends on
 * that provider's scoping.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsMapModule_PresenterFactory
    implements Factory<StatisticsMapContract.Presenter> {
  private final StatisticsMapModule module;

  private final Provider<StatisticsMapPresenter> statisticsMapPresenterProvider;

  public StatisticsMapModule_PresenterFactory(
      StatisticsMapModule module,
      Provider<StatisticsMapPresenter> statisticsMapPresenterProvider) {
    this.module = module;
    this.statisticsMapPresenterProvider = statisticsMapPresenterProvider;
  }

  @Override
  public StatisticsMapContract.Presenter get() {
    // If module.presenter returns null, this throws a NullPointerException with the message
    // instead of handing null to callers.
    return Preconditions.checkNotNull(
        module.presenter(statisticsMapPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; no dependency is resolved at creation time.
   */
  public static StatisticsMapModule_PresenterFactory create(
      StatisticsMapModule module,
      Provider<StatisticsMapPresenter> statisticsMapPresenterProvider) {
    return new StatisticsMapModule_PresenterFactory(module, statisticsMapPresenterProvider);
  }
}

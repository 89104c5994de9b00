/*
 * Supplies the contract-typed presenter for the statistics-actions screen. It takes a concrete
 * StatisticsActionsPresenter from a provider and passes it through the module's presenter method,
 * so the module decides what object stands behind the interface. Each get call asks the provider
 * again, so whether instances are shared depends on that provider's scoping.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsActionsModule_PresenterFactory
    implements Factory<StatisticsActionsContract.Presenter> {
  private final StatisticsActionsModule module;

  private final Provider<StatisticsActionsPresenter> statisticsActionsPresenterProvider;

  public StatisticsActionsModule_PresenterFactory(
      StatisticsActionsModule module,
      Provider<StatisticsActionsPresenter> statisticsActionsPresenterProvider) {
    this.module = module;
    this.statisticsActionsPresenterProvider = statisticsActionsPresenterProvider;
  }

  @Override
  public StatisticsActionsContract.Presenter get() {
    // A null returned by module.presenter stops here with a NullPointerException carrying this
    // message, so it never reaches the fragment.
    return Preconditions.checkNotNull(
        module.presenter(statisticsActionsPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; nothing is resolved until get is called.
   */
  public static StatisticsActionsModule_PresenterFactory create(
      StatisticsActionsModule module,
      Provider<StatisticsActionsPresenter> statisticsActionsPresenterProvider) {
    return new StatisticsActionsModule_PresenterFactory(
        module, statisticsActionsPresenterProvider);
  }
}

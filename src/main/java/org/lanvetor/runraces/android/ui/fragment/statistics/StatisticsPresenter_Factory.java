/*
 * Creates StatisticsPresenter objects from four providers: a Router, a TrainingService, an
 * AuthService and the Boolean shouldNavigateToTraining flag. The factory holds only providers, so
 * every get call builds a fresh presenter and reads each provider again.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.data.entities.training.TrainingService;

import ru.terrakok.cicerone.Router;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<Boolean> shouldNavigateToTrainingProvider;

  public StatisticsPresenter_Factory(Provider<Router> routerProvider,
      Provider<TrainingService> trainingServiceProvider, Provider<AuthService> authServiceProvider,
      Provider<Boolean> shouldNavigateToTrainingProvider) {
    this.routerProvider = routerProvider;
    this.trainingServiceProvider = trainingServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.shouldNavigateToTrainingProvider = shouldNavigateToTrainingProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // The providers are read in this order, which must match the presenter constructor's parameter
    // order: router, training service, auth service, flag.
    return new StatisticsPresenter(routerProvider.get(), trainingServiceProvider.get(), authServiceProvider.get(), shouldNavigateToTrainingProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and does nothing beyond
   * building the factory.
   */
  public static StatisticsPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<TrainingService> trainingServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Boolean> shouldNavigateToTrainingProvider) {
    return new StatisticsPresenter_Factory(routerProvider, trainingServiceProvider, authServiceProvider, shouldNavigateToTrainingProvider);
  }
}

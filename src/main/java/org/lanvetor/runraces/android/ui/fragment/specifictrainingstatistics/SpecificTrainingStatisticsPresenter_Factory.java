/*
 * Builds SpecificTrainingStatisticsPresenter from a Router, a String id and a TrainingService,
 * reading each from its own provider on every get call. Because the id arrives as a plain String
 * binding, its value comes entirely from whichever String provider is passed to the constructor or
 * to create.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.training.TrainingService;

import ru.terrakok.cicerone.Router;

public final class SpecificTrainingStatisticsPresenter_Factory implements Factory<SpecificTrainingStatisticsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<String> idProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public SpecificTrainingStatisticsPresenter_Factory(Provider<Router> routerProvider,
      Provider<String> idProvider, Provider<TrainingService> trainingServiceProvider) {
    this.routerProvider = routerProvider;
    this.idProvider = idProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public SpecificTrainingStatisticsPresenter get() {
    // Every call constructs a new presenter, and no instance is kept between calls.
    return new SpecificTrainingStatisticsPresenter(routerProvider.get(), idProvider.get(), trainingServiceProvider.get());
  }

  public static SpecificTrainingStatisticsPresenter_Factory create(Provider<Router> routerProvider,
      Provider<String> idProvider, Provider<TrainingService> trainingServiceProvider) {
    return new SpecificTrainingStatisticsPresenter_Factory(routerProvider, idProvider, trainingServiceProvider);
  }
}

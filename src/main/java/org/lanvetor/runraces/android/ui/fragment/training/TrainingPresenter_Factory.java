/*
 * Builds TrainingPresenter instances from three providers: a Router, a ResourceProvider and a
 * TrainingService. Every get call resolves all three providers and constructs a new presenter with
 * them. The factory holds only the providers, so any sharing of these dependencies comes from how
 * each provider is scoped.
 */
package org.lanvetor.runraces.android.ui.fragment.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.training.TrainingService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class TrainingPresenter_Factory implements Factory<TrainingPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TrainingService> trainingServiceProvider;

  public TrainingPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TrainingService> trainingServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.trainingServiceProvider = trainingServiceProvider;
  }

  @Override
  public TrainingPresenter get() {
    // The arguments follow the constructor's parameter order of Router, ResourceProvider, then
    // TrainingService; swapping two would need the constructor to change as well.
    return new TrainingPresenter(
        routerProvider.get(), resourceProvider.get(), trainingServiceProvider.get());
  }

  /**
   * Same as the constructor; none of the three providers is queried until get.
   */
  public static TrainingPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TrainingService> trainingServiceProvider) {
    return new TrainingPresenter_Factory(routerProvider, resourceProvider, trainingServiceProvider);
  }
}

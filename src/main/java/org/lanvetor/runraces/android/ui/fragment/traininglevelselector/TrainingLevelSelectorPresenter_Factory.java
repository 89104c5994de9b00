/*
 * Builds TrainingLevelSelectorPresenter instances from three providers: a Router, a
 * ResourceProvider and the current TrainingLevel. Each get call resolves all three and constructs
 * a new presenter. This factory does no null checking itself, so whatever the level provider
 * returns is passed straight through.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class TrainingLevelSelectorPresenter_Factory
    implements Factory<TrainingLevelSelectorPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the level passed to the presenter as its third constructor argument.
   */
  private final Provider<TrainingLevel> currentTrainingLevelProvider;

  public TrainingLevelSelectorPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TrainingLevel> currentTrainingLevelProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.currentTrainingLevelProvider = currentTrainingLevelProvider;
  }

  @Override
  public TrainingLevelSelectorPresenter get() {
    // The arguments follow the constructor order of Router, ResourceProvider, then TrainingLevel;
    // the level is read afresh on each call, so a later get can see a different value if its
    // provider changes.
    return new TrainingLevelSelectorPresenter(
        routerProvider.get(), resourceProvider.get(), currentTrainingLevelProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is queried at creation time.
   */
  public static TrainingLevelSelectorPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TrainingLevel> currentTrainingLevelProvider) {
    return new TrainingLevelSelectorPresenter_Factory(
        routerProvider, resourceProvider, currentTrainingLevelProvider);
  }
}

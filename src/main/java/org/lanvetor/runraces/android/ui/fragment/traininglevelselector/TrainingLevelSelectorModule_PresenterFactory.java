/*
 * Supplies the contract-typed presenter for the training-level selector. It obtains a concrete
 * TrainingLevelSelectorPresenter from a provider and passes it through the module's presenter
 * method. The provider is queried on every get call, so how instances are shared depends on that
 * provider's scoping.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingLevelSelectorModule_PresenterFactory
    implements Factory<TrainingLevelSelectorContract.Presenter> {
  private final TrainingLevelSelectorModule module;

  private final Provider<TrainingLevelSelectorPresenter> trainingLevelSelectorPresenterProvider;

  public TrainingLevelSelectorModule_PresenterFactory(
      TrainingLevelSelectorModule module,
      Provider<TrainingLevelSelectorPresenter> trainingLevelSelectorPresenterProvider) {
    this.module = module;
    this.trainingLevelSelectorPresenterProvider = trainingLevelSelectorPresenterProvider;
  }

  @Override
  public TrainingLevelSelectorContract.Presenter get() {
    // A null from module.presenter is turned into a NullPointerException with this message rather
    // than returned.
    return Preconditions.checkNotNull(
        module.presenter(trainingLevelSelectorPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module and provider are only stored.
   */
  public static TrainingLevelSelectorModule_PresenterFactory create(
      TrainingLevelSelectorModule module,
      Provider<TrainingLevelSelectorPresenter> trainingLevelSelectorPresenterProvider) {
    return new TrainingLevelSelectorModule_PresenterFactory(
        module, trainingLevelSelectorPresenterProvider);
  }
}

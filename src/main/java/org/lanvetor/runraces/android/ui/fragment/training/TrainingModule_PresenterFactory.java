/*
 * Supplies the contract-typed presenter for the training screen. It obtains a concrete
 * TrainingPresenter from its provider and passes it through the module's presenter method on every
 * get call.
 */
package org.lanvetor.runraces.android.ui.fragment.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingModule_PresenterFactory implements Factory<TrainingContract.Presenter> {
  private final TrainingModule module;

  private final Provider<TrainingPresenter> trainingPresenterProvider;

  public TrainingModule_PresenterFactory(
      TrainingModule module, Provider<TrainingPresenter> trainingPresenterProvider) {
    this.module = module;
    this.trainingPresenterProvider = trainingPresenterProvider;
  }

  @Override
  public TrainingContract.Presenter get() {
    // A null result from module.presenter fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.presenter(trainingPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the providers are stored and not queried until get.
   */
  public static TrainingModule_PresenterFactory create(
      TrainingModule module, Provider<TrainingPresenter> trainingPresenterProvider) {
    return new TrainingModule_PresenterFactory(module, trainingPresenterProvider);
  }
}

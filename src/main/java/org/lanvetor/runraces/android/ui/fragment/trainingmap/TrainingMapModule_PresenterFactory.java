/*
 * Turns a TrainingMapPresenter into the TrainingMapContract.Presenter binding: get() takes a
 * presenter from its provider and passes it to TrainingMapModule.presenter, whose result must not
 * be null.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingMapModule_PresenterFactory implements Factory<TrainingMapContract.Presenter> {
  private final TrainingMapModule module;

  private final Provider<TrainingMapPresenter> trainingMapPresenterProvider;

  public TrainingMapModule_PresenterFactory(TrainingMapModule module,
      Provider<TrainingMapPresenter> trainingMapPresenterProvider) {
    this.module = module;
    this.trainingMapPresenterProvider = trainingMapPresenterProvider;
  }

  @Override
  public TrainingMapContract.Presenter get() {
    // The provider is queried on every call, so whether one presenter is shared depends on that
    // provider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(trainingMapPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static TrainingMapModule_PresenterFactory create(TrainingMapModule module,
      Provider<TrainingMapPresenter> trainingMapPresenterProvider) {
    return new TrainingMapModule_PresenterFactory(module, trainingMapPresenterProvider);
  }
}

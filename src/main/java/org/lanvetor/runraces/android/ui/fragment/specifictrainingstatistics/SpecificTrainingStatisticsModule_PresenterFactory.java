/*
 * Supplies the specific-training-statistics contract presenter by asking the provider for a
 * SpecificTrainingStatisticsPresenter and passing it through the module's presenter method. The
 * module is held for the factory's whole lifetime, so any state it keeps is seen by every get
 * call.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecificTrainingStatisticsModule_PresenterFactory implements Factory<SpecificTrainingStatisticsContract.Presenter> {
  private final SpecificTrainingStatisticsModule module;

  private final Provider<SpecificTrainingStatisticsPresenter> specificTrainingStatisticsPresenterProvider;

  public SpecificTrainingStatisticsModule_PresenterFactory(SpecificTrainingStatisticsModule module,
      Provider<SpecificTrainingStatisticsPresenter> specificTrainingStatisticsPresenterProvider) {
    this.module = module;
    this.specificTrainingStatisticsPresenterProvider = specificTrainingStatisticsPresenterProvider;
  }

  @Override
  public SpecificTrainingStatisticsContract.Presenter get() {
    // Fails fast with a NullPointerException when the module returns null, because this binding is
    // not marked nullable.
    return Preconditions.checkNotNull(module.presenter(specificTrainingStatisticsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that keeps no instance cache, so two calls give two
   * separate factories.
   */
  public static SpecificTrainingStatisticsModule_PresenterFactory create(
      SpecificTrainingStatisticsModule module,
      Provider<SpecificTrainingStatisticsPresenter> specificTrainingStatisticsPresenterProvider) {
    return new SpecificTrainingStatisticsModule_PresenterFactory(module, specificTrainingStatisticsPresenterProvider);
  }
}

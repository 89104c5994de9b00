/*
 * Exposes the string returned by the module's provideId as an injectable String.
 * SpecificTrainingStatisticsPresenter_Factory takes a Provider<String> for its id, which is the
 * type of value this factory produces.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificTrainingStatisticsModule_ProvideIdFactory implements Factory<String> {
  private final SpecificTrainingStatisticsModule module;

  public SpecificTrainingStatisticsModule_ProvideIdFactory(SpecificTrainingStatisticsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null id from the module is rejected here with an exception rather than passed on to the
    // presenter.
    return Preconditions.checkNotNull(module.provideId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecificTrainingStatisticsModule_ProvideIdFactory create(
      SpecificTrainingStatisticsModule module) {
    return new SpecificTrainingStatisticsModule_ProvideIdFactory(module);
  }
}

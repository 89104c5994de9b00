/*
 * Exposes the module's shouldNavigateToTraining flag as an injectable Boolean.
 * StatisticsPresenter_Factory takes a Boolean provider as its fourth constructor argument.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import dagger.internal.Factory;

public final class StatisticsModule_ShouldNavigateToTrainingFactory implements Factory<Boolean> {
  private final StatisticsModule module;

  public StatisticsModule_ShouldNavigateToTrainingFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.shouldNavigateToTraining();
  }

  public static StatisticsModule_ShouldNavigateToTrainingFactory create(StatisticsModule module) {
    return new StatisticsModule_ShouldNavigateToTrainingFactory(module);
  }
}

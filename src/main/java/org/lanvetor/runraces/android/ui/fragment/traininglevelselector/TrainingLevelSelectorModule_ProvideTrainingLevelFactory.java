/*
 * Supplies the TrainingLevel produced by TrainingLevelSelectorModule.provideTrainingLevel, which
 * may be null.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel;

public final class TrainingLevelSelectorModule_ProvideTrainingLevelFactory
    implements Factory<TrainingLevel> {
  private final TrainingLevelSelectorModule module;

  public TrainingLevelSelectorModule_ProvideTrainingLevelFactory(
      TrainingLevelSelectorModule module) {
    this.module = module;
  }

  /**
   * Unlike the other factories in this package, there is no null check, so a null level is
   * returned as it is and consumers must accept it.
   */
  @Nullable
  @Override
  public TrainingLevel get() {
    return module.provideTrainingLevel();
  }

  /**
   * Same as the constructor; the module is not consulted until get.
   */
  public static TrainingLevelSelectorModule_ProvideTrainingLevelFactory create(
      TrainingLevelSelectorModule module) {
    return new TrainingLevelSelectorModule_ProvideTrainingLevelFactory(module);
  }
}

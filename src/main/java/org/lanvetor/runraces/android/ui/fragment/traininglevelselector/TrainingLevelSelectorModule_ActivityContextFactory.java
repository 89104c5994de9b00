/*
 * Exposes the activity Context held by TrainingLevelSelectorModule, delegating to the module's
 * activityContext method.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingLevelSelectorModule_ActivityContextFactory
    implements Factory<Context> {
  private final TrainingLevelSelectorModule module;

  public TrainingLevelSelectorModule_ActivityContextFactory(TrainingLevelSelectorModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Delegates to the static method so both paths share the same null check.
    return proxyActivityContext(module);
  }

  /**
   * Static, so a caller holding a module can get the context without building a factory; a null
   * context throws NullPointerException with this message.
   */
  public static Context proxyActivityContext(TrainingLevelSelectorModule instance) {
    return Preconditions.checkNotNull(
        instance.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies UserIconGenerator instances by passing a Context to TrainingMapModule.iconGenerator and
 * rejecting a null result.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGenerator;

public final class TrainingMapModule_IconGeneratorFactory implements Factory<UserIconGenerator> {
  private final Provider<Context> contextProvider;

  private final TrainingMapModule module;

  public TrainingMapModule_IconGeneratorFactory(
      TrainingMapModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserIconGenerator get() {
    // Each call takes a fresh Context from the provider and asks the module again, so nothing is
    // cached here. If the module returns null, checkNotNull throws NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(
            module.iconGenerator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path for callers that already hold the module and a Context, with the same null check
   * as get().
   */
  public static UserIconGenerator proxyIconGenerator(TrainingMapModule instance, Context context) {
    return Preconditions.checkNotNull(instance.iconGenerator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the statistics module's activity Context. The same null check runs on both paths: get,
 * which uses the module this factory holds, and the static proxy, which takes the module as an
 * argument.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsModule_ActivityContextFactory implements Factory<Context> {
  private final StatisticsModule module;

  public StatisticsModule_ActivityContextFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result and check as get, for callers that hold a module but no factory
   * instance.
   */
  public static Context proxyActivityContext(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

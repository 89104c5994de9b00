/*
 * Supplies the StatisticsItemClickListener returned by the module's provideListItemClickListener
 * and rejects a null listener with an exception. The static proxy makes the same call with the
 * same check for a given module, without constructing this factory.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.StatisticsItemClickListener;

public final class StatisticsModule_ProvideListItemClickListenerFactory implements Factory<StatisticsItemClickListener> {
  private final StatisticsModule module;

  public StatisticsModule_ProvideListItemClickListenerFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public StatisticsItemClickListener get() {
    return Preconditions.checkNotNull(module.provideListItemClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatisticsItemClickListener proxyProvideListItemClickListener(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideListItemClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

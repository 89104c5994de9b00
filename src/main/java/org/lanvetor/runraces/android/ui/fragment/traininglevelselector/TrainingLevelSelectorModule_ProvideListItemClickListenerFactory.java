/*
 * Supplies the ListItemClickListener that TrainingLevelSelectorModule creates through
 * provideListItemClickListener.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener;

public final class TrainingLevelSelectorModule_ProvideListItemClickListenerFactory
    implements Factory<ListItemClickListener> {
  private final TrainingLevelSelectorModule module;

  public TrainingLevelSelectorModule_ProvideListItemClickListenerFactory(
      TrainingLevelSelectorModule module) {
    this.module = module;
  }

  @Override
  public ListItemClickListener get() {
    // Routes through the static proxy so both entry points apply the same non-null rule.
    return proxyProvideListItemClickListener(module);
  }

  /**
   * Throws NullPointerException with the message if the module returns null, so every caller
   * receives a non-null listener.
   */
  public static ListItemClickListener proxyProvideListItemClickListener(
      TrainingLevelSelectorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListItemClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

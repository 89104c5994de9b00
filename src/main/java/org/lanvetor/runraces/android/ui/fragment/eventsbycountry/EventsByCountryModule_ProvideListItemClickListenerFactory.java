/*
 * Obtains the ListItemClickListener from EventsByCountryModule and fails with NullPointerException
 * when the module returns null.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener;

public final class EventsByCountryModule_ProvideListItemClickListenerFactory
    implements Factory<ListItemClickListener> {
  private final EventsByCountryModule module;

  public EventsByCountryModule_ProvideListItemClickListenerFactory(EventsByCountryModule module) {
    this.module = module;
  }

  /**
   * The binding needs no other dependency, so get only delegates to the module held since
   * construction.
   */
  @Override
  public ListItemClickListener get() {
    return Preconditions.checkNotNull(
        module.provideListItemClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link EventsByCountryModule#provideListItemClickListener()}. */
  public static ListItemClickListener proxyProvideListItemClickListener(
      EventsByCountryModule instance) {
    // Applies the same null check as get, but takes the module as an argument, so no factory
    // instance is needed.
    return Preconditions.checkNotNull(
        instance.provideListItemClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

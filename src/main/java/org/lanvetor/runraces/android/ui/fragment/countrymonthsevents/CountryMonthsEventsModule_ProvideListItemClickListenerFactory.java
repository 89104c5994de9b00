/*
 * Supplies the list item click listener for the months events screen from the module's
 * provideListItemClickListener(). A null result fails at once rather than reaching the caller.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener;

public final class CountryMonthsEventsModule_ProvideListItemClickListenerFactory
    implements Factory<ListItemClickListener> {
  private final CountryMonthsEventsModule module;

  public CountryMonthsEventsModule_ProvideListItemClickListenerFactory(
      CountryMonthsEventsModule module) {
    this.module = module;
  }

  @Override
  public ListItemClickListener get() {
    return proxyProvideListItemClickListener(module);
  }

  /**
   * Static form for callers holding only a module instance. get() delegates here, so both share
   * the null check.
   */
  public static ListItemClickListener proxyProvideListItemClickListener(
      CountryMonthsEventsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListItemClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the click listener for the country list through the module's
 * provideListItemClickListener(). The result is null-checked, so a module returning null fails at
 * once.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener;

public final class CountryListModule_ProvideListItemClickListenerFactory
    implements Factory<ListItemClickListener> {
  private final CountryListModule module;

  public CountryListModule_ProvideListItemClickListenerFactory(CountryListModule module) {
    this.module = module;
  }

  @Override
  public ListItemClickListener get() {
    return proxyProvideListItemClickListener(module);
  }

  /**
   * Static variant for code that holds only the module. get() delegates here, so the check is
   * identical on either route.
   */
  public static ListItemClickListener proxyProvideListItemClickListener(
      CountryListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListItemClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Context from the country list module's activityContext(). A null from the module is
 * turned into a NullPointerException instead of being returned.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryListModule_ActivityContextFactory
    implements Factory<Context> {
  private final CountryListModule module;

  public CountryListModule_ActivityContextFactory(CountryListModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyActivityContext(module);
  }

  /**
   * Static so it works from a module instance alone. get() routes through here, so it carries the
   * same null check.
   */
  public static Context proxyActivityContext(CountryListModule instance) {
    return Preconditions.checkNotNull(instance.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

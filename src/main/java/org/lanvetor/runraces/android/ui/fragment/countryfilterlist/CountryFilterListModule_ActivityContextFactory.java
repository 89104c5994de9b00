/*
 * Supplies the Context that the country filter list module returns from activityContext(). A null
 * from the module is rejected with a NullPointerException that carries the message below.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryFilterListModule_ActivityContextFactory
    implements Factory<Context> {
  private final CountryFilterListModule module;

  public CountryFilterListModule_ActivityContextFactory(CountryFilterListModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyActivityContext(module);
  }

  /**
   * Being static, this can be called with a module instance and no factory object. get() delegates
   * here, so the null check applies on both paths.
   */
  public static Context proxyActivityContext(CountryFilterListModule instance) {
    return Preconditions.checkNotNull(instance.activityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

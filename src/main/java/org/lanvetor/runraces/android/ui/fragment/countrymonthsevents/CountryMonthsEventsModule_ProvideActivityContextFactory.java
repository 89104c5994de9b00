/*
 * Hands a CountryMonthsEventsModule's activity Context to Dagger. get passes the module stored at
 * construction to the static proxy, so both ways in share the same null check. Nothing is kept
 * between calls, so each get asks the module again.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryMonthsEventsModule_ProvideActivityContextFactory
    implements Factory<Context> {
  private final CountryMonthsEventsModule module;

  public CountryMonthsEventsModule_ProvideActivityContextFactory(CountryMonthsEventsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideActivityContext(module);
  }

  public static Context proxyProvideActivityContext(CountryMonthsEventsModule instance) {
    // Static, so the context can be taken from any module instance. A null context throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideActivityContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Derives a Router for the months events screen from another Router. Each get() takes one from
 * appRouterProvider, passes it to the module's router() method, and returns the result after a
 * null check.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CountryMonthsEventsModule_RouterFactory implements Factory<Router> {
  private final CountryMonthsEventsModule module;

  /**
   * Read on every get() before the module is called. Whether the returned router is this same
   * object or a new one depends only on module.router().
   */
  private final Provider<Router> appRouterProvider;

  public CountryMonthsEventsModule_RouterFactory(
      CountryMonthsEventsModule module, Provider<Router> appRouterProvider) {
    this.module = module;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.router(appRouterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static CountryMonthsEventsModule_RouterFactory create(
      CountryMonthsEventsModule module, Provider<Router> appRouterProvider) {
    return new CountryMonthsEventsModule_RouterFactory(module, appRouterProvider);
  }
}

/*
 * Provides a Router by passing the Router from appRouterProvider to EventsByCountryModule.router.
 * Whatever the module returns is checked against null before it reaches the caller.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class EventsByCountryModule_RouterFactory implements Factory<Router> {
  private final EventsByCountryModule module;

  private final Provider<Router> appRouterProvider;

  public EventsByCountryModule_RouterFactory(
      EventsByCountryModule module, Provider<Router> appRouterProvider) {
    this.module = module;
    this.appRouterProvider = appRouterProvider;
  }

  /**
   * Fetches from appRouterProvider again on each call. A null from the module throws
   * NullPointerException here.
   */
  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.router(appRouterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsByCountryModule_RouterFactory create(
      EventsByCountryModule module, Provider<Router> appRouterProvider) {
    return new EventsByCountryModule_RouterFactory(module, appRouterProvider);
  }
}

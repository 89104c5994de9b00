/*
 * Provides the Cicerone<Router> instance from NavigationModule.provideCicerone and checks that it
 * is not null. The router and navigator holder factories in this package take their Cicerone
 * through a provider of this same type.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final NavigationModule module;

  public NavigationModule_ProvideCiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return Preconditions.checkNotNull(module.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigationModule_ProvideCiceroneFactory create(NavigationModule module) {
    return new NavigationModule_ProvideCiceroneFactory(module);
  }
}

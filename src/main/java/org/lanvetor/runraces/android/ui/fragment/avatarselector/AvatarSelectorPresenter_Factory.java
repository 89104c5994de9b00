/*
 * Creates a new AvatarSelectorPresenter on each get call from a router taken from the stored
 * provider, and create is a static shorthand for the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AvatarSelectorPresenter_Factory implements Factory<AvatarSelectorPresenter> {
  private final Provider<Router> routerProvider;

  public AvatarSelectorPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AvatarSelectorPresenter get() {
    // The router is fetched at call time, not when the factory is built.
    return new AvatarSelectorPresenter(routerProvider.get());
  }

  public static AvatarSelectorPresenter_Factory create(Provider<Router> routerProvider) {
    return new AvatarSelectorPresenter_Factory(routerProvider);
  }
}

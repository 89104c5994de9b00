/*
 * Creates a new AvatarActionsPresenter on each get call from a router taken from the stored
 * provider, and create is a static shorthand for the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AvatarActionsPresenter_Factory implements Factory<AvatarActionsPresenter> {
  private final Provider<Router> routerProvider;

  public AvatarActionsPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AvatarActionsPresenter get() {
    // The router is fetched at call time, not when the factory is built.
    return new AvatarActionsPresenter(routerProvider.get());
  }

  public static AvatarActionsPresenter_Factory create(Provider<Router> routerProvider) {
    return new AvatarActionsPresenter_Factory(routerProvider);
  }
}

/*
 * Builds a profile password-change presenter from a router, a user service and a resource
 * provider, each held as a provider. Providers are only queried inside get, and every get call
 * queries all three again and constructs a new presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class ProfilePasswordChangePresenter_Factory implements Factory<ProfilePasswordChangePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ProfilePasswordChangePresenter_Factory(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider, Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfilePasswordChangePresenter get() {
    // The argument order must match the presenter constructor: router, user service, then resource
    // provider.
    return new ProfilePasswordChangePresenter(routerProvider.get(), userServiceProvider.get(), resourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the three providers in the same order.
   */
  public static ProfilePasswordChangePresenter_Factory create(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider, Provider<ResourceProvider> resourceProvider) {
    return new ProfilePasswordChangePresenter_Factory(routerProvider, userServiceProvider, resourceProvider);
  }
}

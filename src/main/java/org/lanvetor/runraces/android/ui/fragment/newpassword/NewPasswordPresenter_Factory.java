/*
 * Builds a new-password presenter from a router, a resource provider, a restore key and an auth
 * service, each held as a provider. A provider is only queried when get runs, and every get call
 * queries all four again and constructs a new presenter. This lets the factory exist before its
 * dependencies can be resolved.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The restore key is the only String dependency, so the provider passed here decides which
   * string the presenter receives.
   */
  private final Provider<String> restoreKeyProvider;

  private final Provider<AuthService> authServiceProvider;

  public NewPasswordPresenter_Factory(Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> restoreKeyProvider,
      Provider<AuthService> authServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.restoreKeyProvider = restoreKeyProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    // The argument order must match the presenter constructor: router, resource provider, restore
    // key, then auth service.
    return new NewPasswordPresenter(routerProvider.get(), resourceProvider.get(), restoreKeyProvider.get(), authServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the four providers in the same order.
   */
  public static NewPasswordPresenter_Factory create(Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<String> restoreKeyProvider,
      Provider<AuthService> authServiceProvider) {
    return new NewPasswordPresenter_Factory(routerProvider, resourceProvider, restoreKeyProvider, authServiceProvider);
  }
}

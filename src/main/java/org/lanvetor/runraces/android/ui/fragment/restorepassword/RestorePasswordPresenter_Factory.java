/*
 * Creates RestorePasswordPresenter instances from three providers: a Cicerone Router for
 * navigation, a ResourceProvider and an AuthService. Each get call asks every provider once and
 * passes the results to the presenter's constructor. Whether those dependencies are shared or
 * fresh therefore depends on the providers handed in, not on this class.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class RestorePasswordPresenter_Factory implements Factory<RestorePasswordPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AuthService> authServiceProvider;

  public RestorePasswordPresenter_Factory(Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AuthService> authServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public RestorePasswordPresenter get() {
    // The arguments must follow the constructor's parameter order: router, resource provider, auth
    // service.
    return new RestorePasswordPresenter(routerProvider.get(), resourceProvider.get(), authServiceProvider.get());
  }

  public static RestorePasswordPresenter_Factory create(Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<AuthService> authServiceProvider) {
    return new RestorePasswordPresenter_Factory(routerProvider, resourceProvider, authServiceProvider);
  }
}

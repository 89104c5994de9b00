/*
 * Builds an AuthScreenPresenter from four providers: the Router, the start screen String, the
 * start-screen data Object and the AuthService. The providers are held until get, which resolves
 * each one once per call and constructs a new presenter.
 */
package org.lanvetor.runraces.android.ui.activity.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;

import ru.terrakok.cicerone.Router;

public final class AuthScreenPresenter_Factory implements Factory<AuthScreenPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<String> startScreenProvider;

  private final Provider<Object> startScreenDataProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthScreenPresenter_Factory(Provider<Router> routerProvider,
      Provider<String> startScreenProvider, Provider<Object> startScreenDataProvider,
      Provider<AuthService> authServiceProvider) {
    this.routerProvider = routerProvider;
    this.startScreenProvider = startScreenProvider;
    this.startScreenDataProvider = startScreenDataProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthScreenPresenter get() {
    // Arguments follow the constructor order of router, start screen, data and service. The value
    // from startScreenDataProvider is passed through unchecked, so a null from it reaches the
    // presenter constructor as is.
    return new AuthScreenPresenter(routerProvider.get(), startScreenProvider.get(), startScreenDataProvider.get(), authServiceProvider.get());
  }

  public static AuthScreenPresenter_Factory create(Provider<Router> routerProvider,
      Provider<String> startScreenProvider, Provider<Object> startScreenDataProvider,
      Provider<AuthService> authServiceProvider) {
    return new AuthScreenPresenter_Factory(routerProvider, startScreenProvider, startScreenDataProvider, authServiceProvider);
  }
}

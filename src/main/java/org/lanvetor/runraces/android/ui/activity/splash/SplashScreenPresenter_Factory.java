/*
 * Builds SplashScreenPresenter instances from three providers: a router, an auth service and a
 * user service. The constructor and create only store the providers, and nothing is resolved until
 * get is called. get then pulls one value from each provider in that order and passes them to the
 * presenter's constructor.
 */
package org.lanvetor.runraces.android.ui.activity.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.data.entities.user.UserService;

import ru.terrakok.cicerone.Router;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public SplashScreenPresenter_Factory(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.routerProvider = routerProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Each call constructs a new presenter, and the argument order must match the presenter
    // constructor's parameters.
    return new SplashScreenPresenter(routerProvider.get(), authServiceProvider.get(), userServiceProvider.get());
  }

  public static SplashScreenPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new SplashScreenPresenter_Factory(routerProvider, authServiceProvider, userServiceProvider);
  }
}

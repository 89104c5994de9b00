/*
 * Constructs LoginPresenter instances from three providers, for the router, the auth service and
 * the analytics service, all stored at construction. Each get call draws a value from every
 * provider and passes them to a new presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthService;

import ru.terrakok.cicerone.Router;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public LoginPresenter_Factory(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments follow the constructor's order of router, auth, analytics. A provider that returns
    // a shared instance gives the same object to every presenter; otherwise each presenter gets
    // its own.
    return new LoginPresenter(routerProvider.get(), authServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LoginPresenter_Factory(routerProvider, authServiceProvider, analyticsServiceProvider);
  }
}

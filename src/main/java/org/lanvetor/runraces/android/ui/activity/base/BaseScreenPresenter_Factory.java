/*
 * Builds a BaseScreenPresenter from three providers: a Router, an AuthService and a Boolean
 * telling whether auth status is monitored. It produces the concrete presenter type that
 * BaseScreenModule_PresenterFactory takes as input.
 */
package org.lanvetor.runraces.android.ui.activity.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;

import ru.terrakok.cicerone.Router;

public final class BaseScreenPresenter_Factory implements Factory<BaseScreenPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthService> authServiceProvider;
  /**
   * This Boolean comes from a separate provider, such as the module's ShouldMonitorAuthStatus
   * factory, rather than being fixed here.
   */
  private final Provider<Boolean> shouldMonitorAuthStatusProvider;

  public BaseScreenPresenter_Factory(Provider<Router> routerProvider, Provider<AuthService> authServiceProvider, Provider<Boolean> shouldMonitorAuthStatusProvider) {
    this.routerProvider = routerProvider;
    this.authServiceProvider = authServiceProvider;
    this.shouldMonitorAuthStatusProvider = shouldMonitorAuthStatusProvider;
  }

  @Override
  public BaseScreenPresenter get() {
    // Each call creates a new presenter and pulls all three providers anew. The arguments follow
    // the constructor order: router, auth service, then flag.
    return new BaseScreenPresenter(routerProvider.get(), authServiceProvider.get(), shouldMonitorAuthStatusProvider.get());
  }

  public static BaseScreenPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthService> authServiceProvider, Provider<Boolean> shouldMonitorAuthStatusProvider) {
    return
        new BaseScreenPresenter_Factory(routerProvider, authServiceProvider, shouldMonitorAuthStatusProvider);
  }
}

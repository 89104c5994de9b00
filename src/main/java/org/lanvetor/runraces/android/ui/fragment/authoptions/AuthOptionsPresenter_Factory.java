/*
 * Creates AuthOptionsPresenter instances from four providers: router, display mode, auth service
 * and analytics service. Construction and create only store the providers. get resolves one value
 * from each provider in that order and passes them to the presenter constructor, so every call
 * yields a new presenter built from whatever the providers return at that moment.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthService;

import ru.terrakok.cicerone.Router;

public final class AuthOptionsPresenter_Factory implements Factory<AuthOptionsPresenter> {
  private final Provider<Router> routerProvider;

  /**
   * The display mode is an Integer, matching the type that AuthOptionsModule_DisplayModeFactory
   * supplies.
   */
  private final Provider<Integer> displayModeProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AuthOptionsPresenter_Factory(Provider<Router> routerProvider,
      Provider<Integer> displayModeProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.displayModeProvider = displayModeProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AuthOptionsPresenter get() {
    // The four values are fetched left to right, and their order must match the presenter
    // constructor's parameters.
    return new AuthOptionsPresenter(routerProvider.get(), displayModeProvider.get(), authServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static AuthOptionsPresenter_Factory create(Provider<Router> routerProvider,
      Provider<Integer> displayModeProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AuthOptionsPresenter_Factory(routerProvider, displayModeProvider, authServiceProvider, analyticsServiceProvider);
  }
}

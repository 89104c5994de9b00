/*
 * Creates UserProfilePresenter instances from five providers covering navigation, user data,
 * analytics, logout and resource lookup. The providers are stored once in the constructor and read
 * only inside get(), so dependencies are resolved when a presenter is built rather than when the
 * factory is created. The static create method and the constructor produce equivalent factories.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.domain.auth.LogoutUseCase;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The parameter order here is the order in which create() forwards its arguments, so the two
   * signatures must stay aligned.
   */
  public UserProfilePresenter_Factory(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Builds a new presenter on every call, taking one value from each provider in this order:
    // router, user service, analytics, logout use case, resources. This order must match the
    // UserProfilePresenter constructor parameters, because arguments are matched by position only.
    return new UserProfilePresenter(routerProvider.get(), userServiceProvider.get(), analyticsServiceProvider.get(), logoutUseCaseProvider.get(), resourceProvider.get());
  }

  public static UserProfilePresenter_Factory create(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserProfilePresenter_Factory(routerProvider, userServiceProvider, analyticsServiceProvider, logoutUseCaseProvider, resourceProvider);
  }
}

/*
 * Builds a registration presenter from a router, an auth service, an analytics service and a
 * resource provider, each held as a provider. Providers are only queried inside get, and every get
 * call queries all four again and constructs a new presenter. Whether the services are shared
 * between presenters therefore depends on the providers passed in.
 */
package org.lanvetor.runraces.android.ui.fragment.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RegistrationPresenter_Factory(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The argument order must match the presenter constructor: router, auth service, analytics
    // service, then resource provider.
    return new RegistrationPresenter(routerProvider.get(), authServiceProvider.get(), analyticsServiceProvider.get(), resourceProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the four providers in the same order.
   */
  public static RegistrationPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationPresenter_Factory(routerProvider, authServiceProvider, analyticsServiceProvider, resourceProvider);
  }
}

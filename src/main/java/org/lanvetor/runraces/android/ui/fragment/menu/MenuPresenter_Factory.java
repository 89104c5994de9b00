/*
 * Builds MenuPresenter instances from four providers: the router, Android Resources, the analytics
 * service and the auth service. The constructor and create only store the providers. Each get call
 * requests one value from each provider and passes them to a new presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.menu;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.auth.AuthService;

import ru.terrakok.cicerone.Router;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public MenuPresenter_Factory(Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public MenuPresenter get() {
    // The argument order of router, resources, analytics, auth must match MenuPresenter's
    // constructor. Resources comes from an injected provider rather than from a Context here.
    return new MenuPresenter(routerProvider.get(), resourcesProvider.get(), analyticsServiceProvider.get(), authServiceProvider.get());
  }

  /**
   * This static method is equivalent to the constructor and takes the four providers in the same
   * order.
   */
  public static MenuPresenter_Factory create(Provider<Router> routerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new MenuPresenter_Factory(routerProvider, resourcesProvider, analyticsServiceProvider, authServiceProvider);
  }
}

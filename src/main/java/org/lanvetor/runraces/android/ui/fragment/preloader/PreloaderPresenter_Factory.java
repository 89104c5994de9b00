/*
 * Creates a preloader presenter whose only dependency is a router. Each get call asks the router
 * provider once and returns a new presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PreloaderPresenter_Factory implements Factory<PreloaderPresenter> {
  private final Provider<Router> routerProvider;

  public PreloaderPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PreloaderPresenter get() {
    return new PreloaderPresenter(routerProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same single provider.
   */
  public static PreloaderPresenter_Factory create(Provider<Router> routerProvider) {
    return new PreloaderPresenter_Factory(routerProvider);
  }
}

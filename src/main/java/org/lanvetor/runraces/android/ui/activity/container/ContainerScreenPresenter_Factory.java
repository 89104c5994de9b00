/*
 * Builds a ContainerScreenPresenter from a Router, a String start screen and an Object of start
 * screen data, each read from its own provider. The last two are fed by the module's start screen
 * factories, which may yield null.
 */
package org.lanvetor.runraces.android.ui.activity.container;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ContainerScreenPresenter_Factory implements Factory<ContainerScreenPresenter> {
  private final Provider<Router> routerProvider;
  /**
   * Both this provider and the data provider below may hand out null, so the presenter receives
   * whatever the module returns.
   */
  private final Provider<String> startScreenProvider;
  private final Provider<Object> startScreenDataProvider;

  public ContainerScreenPresenter_Factory(Provider<Router> routerProvider, Provider<String> startScreenProvider, Provider<Object> startScreenDataProvider) {
    this.routerProvider = routerProvider;
    this.startScreenProvider = startScreenProvider;
    this.startScreenDataProvider = startScreenDataProvider;
  }

  @Override
  public ContainerScreenPresenter get() {
    // Each call creates a new presenter and queries all three providers again, in constructor
    // order.
    return new ContainerScreenPresenter(routerProvider.get(), startScreenProvider.get(), startScreenDataProvider.get());
  }

  public static ContainerScreenPresenter_Factory create(Provider<Router> routerProvider, Provider<String> startScreenProvider, Provider<Object> startScreenDataProvider) {
    return
        new ContainerScreenPresenter_Factory(routerProvider, startScreenProvider, startScreenDataProvider);
  }
}

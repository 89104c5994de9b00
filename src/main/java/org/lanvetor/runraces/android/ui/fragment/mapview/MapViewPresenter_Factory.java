/*
 * Creates a new MapViewPresenter on each get call, passing it the Router that the stored provider
 * currently returns; create is a static shorthand for the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MapViewPresenter_Factory implements Factory<MapViewPresenter> {
  private final Provider<Router> routerProvider;

  public MapViewPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public MapViewPresenter get() {
    return new MapViewPresenter(routerProvider.get());
  }

  public static MapViewPresenter_Factory create(Provider<Router> routerProvider) {
    return new MapViewPresenter_Factory(routerProvider);
  }
}

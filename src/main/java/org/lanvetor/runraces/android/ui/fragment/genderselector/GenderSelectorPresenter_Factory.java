/*
 * Builds a GenderSelectorPresenter from a Router provider as a Dagger Factory. Each get call asks
 * the provider for a Router and constructs a new presenter, with nothing cached here.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class GenderSelectorPresenter_Factory implements Factory<GenderSelectorPresenter> {
  private final Provider<Router> routerProvider;

  public GenderSelectorPresenter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public GenderSelectorPresenter get() {
    return new GenderSelectorPresenter(routerProvider.get());
  }

  public static GenderSelectorPresenter_Factory create(Provider<Router> routerProvider) {
    return new GenderSelectorPresenter_Factory(routerProvider);
  }
}

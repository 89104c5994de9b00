/*
 * Builds an AuthOptionsScreenPresenter from a Router and an Integer display mode, each drawn from
 * its own provider. Its output type matches the presenter provider that the module's presenter
 * factory takes as input.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AuthOptionsScreenPresenter_Factory implements Factory<AuthOptionsScreenPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<Integer> displayModeProvider;

  public AuthOptionsScreenPresenter_Factory(Provider<Router> routerProvider, Provider<Integer> displayModeProvider) {
    this.routerProvider = routerProvider;
    this.displayModeProvider = displayModeProvider;
  }

  @Override
  public AuthOptionsScreenPresenter get() {
    // Nothing is cached, so each call builds a fresh presenter and queries both providers again.
    return new AuthOptionsScreenPresenter(routerProvider.get(), displayModeProvider.get());
  }

  public static AuthOptionsScreenPresenter_Factory create(Provider<Router> routerProvider, Provider<Integer> displayModeProvider) {
    return
        new AuthOptionsScreenPresenter_Factory(routerProvider, displayModeProvider);
  }
}

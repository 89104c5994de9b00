/*
 * These static setters write AuthScreenActivity's presenterProvider and navigatorHolder fields
 * directly, so both fields must stay reachable from this package. The presenter arrives as a
 * Provider, not an instance.
 */
package org.lanvetor.runraces.android.ui.activity.auth;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AuthScreenActivity_MembersInjector {
  public static void injectPresenterProvider(AuthScreenActivity instance,
      Provider<AuthScreenContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNavigatorHolder(AuthScreenActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}

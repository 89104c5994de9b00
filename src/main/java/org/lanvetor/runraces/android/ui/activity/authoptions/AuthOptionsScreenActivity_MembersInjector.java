/*
 * Writes injected dependencies straight into the fields of an existing AuthOptionsScreenActivity,
 * so a component can fill an activity it did not construct. The two static setters are independent
 * and may run in either order.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AuthOptionsScreenActivity_MembersInjector {

  public static void injectPresenterProvider(AuthOptionsScreenActivity instance, Provider<AuthOptionsScreenContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNavigatorHolder(AuthOptionsScreenActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}

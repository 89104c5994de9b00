/*
 * Assigns injected dependencies into the fields of an existing SplashScreenActivity, with one
 * static method for each field.
 */
package org.lanvetor.runraces.android.ui.activity.splash;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SplashScreenActivity_MembersInjector {
  /**
   * Stores the Provider itself rather than a presenter, so no presenter is built during injection.
   */
  public static void injectPresenterProvider(SplashScreenActivity instance, Provider<SplashScreenContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNavigatorHolder(SplashScreenActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}

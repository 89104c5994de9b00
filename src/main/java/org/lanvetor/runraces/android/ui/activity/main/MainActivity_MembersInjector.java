/*
 * Writes three injected values into MainActivity fields: a provider of main screen presenters, a
 * Cicerone NavigatorHolder and a Router. Each method only assigns one field, so their call order
 * has no effect.
 */
package org.lanvetor.runraces.android.ui.activity.main;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector {
  /**
   * The Provider itself is stored, not a presenter, which leaves the activity to decide when to
   * obtain one.
   */
  public static void injectPresenterProvider(MainActivity instance,
      Provider<MainScreenContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectAppRouter(MainActivity instance, Router appRouter) {
    instance.appRouter = appRouter;
  }
}

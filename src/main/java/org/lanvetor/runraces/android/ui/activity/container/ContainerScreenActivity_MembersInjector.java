/*
 * Writes injected dependencies straight into the fields of an existing ContainerScreenActivity,
 * namely a presenter provider and a navigator holder. The two setters are independent and may be
 * called in either order.
 */
package org.lanvetor.runraces.android.ui.activity.container;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class ContainerScreenActivity_MembersInjector {

  public static void injectPresenterProvider(ContainerScreenActivity instance, Provider<ContainerScreenContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNavigatorHolder(ContainerScreenActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}

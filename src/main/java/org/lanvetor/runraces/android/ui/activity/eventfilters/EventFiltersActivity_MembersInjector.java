/*
 * Writes the supplied presenter and navigator holder straight into the activity's fields. Neither
 * method checks for null, so the values must be set before the activity reads those fields.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import ru.terrakok.cicerone.NavigatorHolder;

public final class EventFiltersActivity_MembersInjector {
  public static void injectPresenter(EventFiltersActivity instance,
      EventFiltersScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(EventFiltersActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}

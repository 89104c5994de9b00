/*
 * Assigns the given presenter to the date filter activity's presenter field, with no null check.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter;

public final class DateFilterActivity_MembersInjector {
  public static void injectPresenter(DateFilterActivity instance,
      DateFilterScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

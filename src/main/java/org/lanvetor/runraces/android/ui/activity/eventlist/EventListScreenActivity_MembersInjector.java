/*
 * Assigns the given presenter straight into the activity's package-visible presenter field,
 * replacing any earlier value.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist;

public final class EventListScreenActivity_MembersInjector {
  public static void injectPresenter(
      EventListScreenActivity instance, EventListScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

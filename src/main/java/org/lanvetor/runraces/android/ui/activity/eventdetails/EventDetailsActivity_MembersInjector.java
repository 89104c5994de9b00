/*
 * Assigns an already built presenter to an EventDetailsActivity's field, rather than a presenter
 * provider.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails;

public final class EventDetailsActivity_MembersInjector {

  public static void injectPresenter(EventDetailsActivity instance, EventDetailsScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

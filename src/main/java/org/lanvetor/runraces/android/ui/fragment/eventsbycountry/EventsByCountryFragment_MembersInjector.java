/*
 * Sets the two injectable fields of an EventsByCountryFragment: a Provider for its presenter and a
 * ready adapter instance. Each method is a plain assignment with no null check.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter.EventsByCountryAdapter;

public final class EventsByCountryFragment_MembersInjector {
  public static void injectPresenterProvider(
      EventsByCountryFragment instance,
      Provider<EventsByCountryContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAdapter(EventsByCountryFragment instance,
      EventsByCountryAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Static setters assign a presenter provider and a MonthEventsAdapter to a
 * CountryMonthsEventsFragment's fields, which must be visible from this package.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter.MonthEventsAdapter;

public final class CountryMonthsEventsFragment_MembersInjector {
  public static void injectPresenterProvider(
      CountryMonthsEventsFragment instance,
      Provider<CountryMonthsEventsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAdapter(
      CountryMonthsEventsFragment instance, MonthEventsAdapter adapter) {
    // A plain field write with no null check, so a null adapter is stored as is.
    instance.adapter = adapter;
  }
}

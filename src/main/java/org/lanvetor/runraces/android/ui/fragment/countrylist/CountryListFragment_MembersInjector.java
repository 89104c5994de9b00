/*
 * Static setters place a presenter provider and a CountryListAdapter into a CountryListFragment's
 * fields, which must be visible from this package.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.countrylist.adapter.CountryListAdapter;

public final class CountryListFragment_MembersInjector {
  public static void injectPresenterProvider(
      CountryListFragment instance,
      Provider<CountryListContract.Presenter> presenterProvider) {
    // Keeps the provider rather than a built presenter, so creation is deferred to the fragment.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAdapter(CountryListFragment instance, CountryListAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Static helpers write a presenter provider and a CountryFilterListAdapter straight into a
 * CountryFilterListFragment's fields, so those fields must be reachable from this package.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.countryfilterlist.adapter.CountryFilterListAdapter;

public final class CountryFilterListFragment_MembersInjector {
  public static void injectPresenterProvider(
      CountryFilterListFragment instance,
      Provider<CountryFilterListContract.Presenter> presenterProvider) {
    // Stores the provider itself, not a presenter, so a presenter is built only when the fragment
    // calls get() on it.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAdapter(CountryFilterListFragment instance, CountryFilterListAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Hands out the list of country strings returned by the filter list module's provideCountries(). A
 * null list is rejected with a NullPointerException.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CountryFilterListModule_ProvideCountriesFactory
    implements Factory<List<String>> {
  private final CountryFilterListModule module;

  public CountryFilterListModule_ProvideCountriesFactory(CountryFilterListModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // The module is called again on every get(), so any caching or sharing of the list is up to
    // the module.
    return Preconditions.checkNotNull(
        module.provideCountries(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountryFilterListModule_ProvideCountriesFactory create(CountryFilterListModule module) {
    return new CountryFilterListModule_ProvideCountriesFactory(module);
  }
}

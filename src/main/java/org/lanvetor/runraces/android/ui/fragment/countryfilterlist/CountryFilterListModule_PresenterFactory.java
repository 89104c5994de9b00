/*
 * Turns a concrete CountryFilterListPresenter into the contract's Presenter type by passing it
 * through the module's presenter() method. Each get() first pulls a presenter from the supplied
 * provider, then hands it to the module and rejects a null result.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryFilterListModule_PresenterFactory
    implements Factory<CountryFilterListContract.Presenter> {
  private final CountryFilterListModule module;

  private final Provider<CountryFilterListPresenter> countryListPresenterProvider;

  public CountryFilterListModule_PresenterFactory(
      CountryFilterListModule module,
      Provider<CountryFilterListPresenter> countryListPresenterProvider) {
    this.module = module;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public CountryFilterListContract.Presenter get() {
    // This class keeps no instance. Whether get() yields a fresh presenter depends on the injected
    // provider, and the provider is read before the module method runs.
    return Preconditions.checkNotNull(
        module.presenter(countryListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static CountryFilterListModule_PresenterFactory create(
      CountryFilterListModule module,
      Provider<CountryFilterListPresenter> countryListPresenterProvider) {
    return new CountryFilterListModule_PresenterFactory(module, countryListPresenterProvider);
  }
}

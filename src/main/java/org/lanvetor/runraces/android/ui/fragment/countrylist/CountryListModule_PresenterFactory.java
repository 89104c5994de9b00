/*
 * Adapts a CountryListPresenter to the CountryListContract.Presenter type. Each get() takes a
 * presenter from the provider, passes it to the module's presenter() method and returns the result
 * only if it is non-null.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryListModule_PresenterFactory
    implements Factory<CountryListContract.Presenter> {
  private final CountryListModule module;

  /**
   * Read on every get(). This class holds no presenter, so reuse across calls depends entirely on
   * this provider.
   */
  private final Provider<CountryListPresenter> countryListPresenterProvider;

  public CountryListModule_PresenterFactory(
      CountryListModule module,
      Provider<CountryListPresenter> countryListPresenterProvider) {
    this.module = module;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public CountryListContract.Presenter get() {
    // The provider is read first, then the module. A null from presenter() becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.presenter(countryListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static CountryListModule_PresenterFactory create(
      CountryListModule module,
      Provider<CountryListPresenter> countryListPresenterProvider) {
    return new CountryListModule_PresenterFactory(module, countryListPresenterProvider);
  }
}

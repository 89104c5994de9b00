/*
 * Builds a CountryFilterListPresenter from four providers: a navigation Router, an AddressService,
 * a ResourceProvider and a list of current country strings. Each get() reads every provider once
 * and passes the results to the presenter's constructor. A new presenter is therefore created on
 * every call. No null checks happen here, so the providers' results reach the presenter as they
 * are.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.address.AddressService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class CountryFilterListPresenter_Factory
    implements Factory<CountryFilterListPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The list is fetched again on every get(). Two presenters share one list object only if this
   * provider returns the same object each time.
   */
  private final Provider<List<String>> currentCountriesProvider;

  public CountryFilterListPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<List<String>> currentCountriesProvider) {
    this.routerProvider = routerProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.resourceProvider = resourceProvider;
    this.currentCountriesProvider = currentCountriesProvider;
  }

  @Override
  public CountryFilterListPresenter get() {
    // Providers are read in argument order: router, address service, resources, countries. If one
    // of them throws, construction stops and no presenter is made.
    return new CountryFilterListPresenter(
        routerProvider.get(),
        addressServiceProvider.get(),
        resourceProvider.get(),
        currentCountriesProvider.get());
  }

  /**
   * Static convenience that only wraps the constructor, keeping the four providers in the same
   * order.
   */
  public static CountryFilterListPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<List<String>> currentCountriesProvider) {
    return new CountryFilterListPresenter_Factory(
        routerProvider,
        addressServiceProvider,
        resourceProvider,
        currentCountriesProvider);
  }
}

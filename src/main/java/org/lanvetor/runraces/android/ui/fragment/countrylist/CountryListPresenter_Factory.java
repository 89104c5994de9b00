/*
 * Builds a CountryListPresenter from a Router, an AddressService, a ResourceProvider and a String
 * held in currentCountryIdProvider. Each get() reads all four providers and calls the presenter
 * constructor, so every call yields a new presenter. No null checks are made on the values.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.address.AddressService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class CountryListPresenter_Factory
    implements Factory<CountryListPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Its value goes to the presenter unchecked. If this provider returns null, the presenter
   * receives null as its country id.
   */
  private final Provider<String> currentCountryIdProvider;

  public CountryListPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> currentCountryIdProvider) {
    this.routerProvider = routerProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.resourceProvider = resourceProvider;
    this.currentCountryIdProvider = currentCountryIdProvider;
  }

  @Override
  public CountryListPresenter get() {
    // Providers are read left to right: router, address service, resources, country id. An
    // exception from any of them aborts construction.
    return new CountryListPresenter(
        routerProvider.get(),
        addressServiceProvider.get(),
        resourceProvider.get(),
        currentCountryIdProvider.get());
  }

  /**
   * Static helper that only wraps the constructor and keeps the argument order.
   */
  public static CountryListPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> currentCountryIdProvider) {
    return new CountryListPresenter_Factory(
        routerProvider,
        addressServiceProvider,
        resourceProvider,
        currentCountryIdProvider);
  }
}

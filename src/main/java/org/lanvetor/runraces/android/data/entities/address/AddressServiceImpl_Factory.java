/*
 * Constructs AddressServiceImpl with an AddressComponentResource resolved through its provider;
 * create() is the static way to build the factory.
 */
package org.lanvetor.runraces.android.data.entities.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.AddressComponentResource;

public final class AddressServiceImpl_Factory implements Factory<AddressServiceImpl> {
  private final Provider<AddressComponentResource> addressComponentResourceProvider;

  public AddressServiceImpl_Factory(
      Provider<AddressComponentResource> addressComponentResourceProvider) {
    this.addressComponentResourceProvider = addressComponentResourceProvider;
  }

  @Override
  public AddressServiceImpl get() {
    // A new AddressServiceImpl is made on every call, and the resource is fetched from the
    // provider each time. The factory keeps no state besides the provider.
    return new AddressServiceImpl(addressComponentResourceProvider.get());
  }

  public static AddressServiceImpl_Factory create(
      Provider<AddressComponentResource> addressComponentResourceProvider) {
    return new AddressServiceImpl_Factory(addressComponentResourceProvider);
  }
}

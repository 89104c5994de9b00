/*
 * Exposes an AddressServiceImpl as the AddressService interface by passing it through
 * AppDataModule.provideAddressService, so dependents see only the interface.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.address.AddressService;
import org.lanvetor.runraces.android.data.entities.address.AddressServiceImpl;

public final class AppDataModule_ProvideAddressServiceFactory implements Factory<AddressService> {
    private final AppDataModule module;
    private final Provider<AddressServiceImpl> addressServiceImplProvider;

    public AppDataModule_ProvideAddressServiceFactory(AppDataModule module, Provider<AddressServiceImpl> addressServiceImplProvider) {
        this.module = module;
        this.addressServiceImplProvider = addressServiceImplProvider;
    }

    /**
     * Each call asks addressServiceImplProvider for the implementation. A null result from the
     * module is rejected with a NullPointerException.
     */
    @Override
    public AddressService get() {
        return Preconditions.checkNotNull(module.provideAddressService(addressServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideAddressServiceFactory create(AppDataModule module, Provider<AddressServiceImpl> addressServiceImplProvider) {
        return new AppDataModule_ProvideAddressServiceFactory(module, addressServiceImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideAddressService(AddressServiceImpl)}.
     */
    public static AddressService proxyProvideAddressService(AppDataModule instance, AddressServiceImpl addressServiceImpl) {
        // Makes the same module call as get() but takes the implementation directly and skips the
        // provider. The null rule is the same.
        return Preconditions.checkNotNull(instance.provideAddressService(addressServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an AddressComponentResource by handing a Retrofit to
 * AppDataModule.provideAddressComponentResource. On each get() call this factory fetches the
 * Retrofit from its provider and keeps nothing. Whether callers share one resource therefore
 * depends on the module and the provider. The static proxy makes the same module call with a
 * Retrofit the caller already holds.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.AddressComponentResource;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideAddressComponentResourceFactory implements Factory<AddressComponentResource> {
    private final AppDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppDataModule_ProvideAddressComponentResourceFactory(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * If the module returns null, this stops with a NullPointerException carrying the message
     * below, so the null never reaches an injection site.
     */
    @Override
    public AddressComponentResource get() {
        return Preconditions.checkNotNull(module.provideAddressComponentResource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideAddressComponentResourceFactory create(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        return new AppDataModule_ProvideAddressComponentResourceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideAddressComponentResource(Retrofit)}.
     */
    public static AddressComponentResource proxyProvideAddressComponentResource(AppDataModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideAddressComponentResource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

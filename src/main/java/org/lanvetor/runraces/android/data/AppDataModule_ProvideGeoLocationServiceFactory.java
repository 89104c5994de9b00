/*
 * Provides GeoLocationService by taking a GeoLocationServiceImpl from its provider and passing it
 * to AppDataModule.provideGeoLocationService. Building the factory does no work: the
 * implementation is fetched only when get() runs, and fetched again on every later call. The
 * static create builds the factory, and the proxy applies the module method to an implementation
 * the caller supplies.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService;
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationServiceImpl;

public final class AppDataModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationService> {
    private final AppDataModule module;
    private final Provider<GeoLocationServiceImpl> geoLocationServiceImplProvider;

    public AppDataModule_ProvideGeoLocationServiceFactory(AppDataModule module, Provider<GeoLocationServiceImpl> geoLocationServiceImplProvider) {
        this.module = module;
        this.geoLocationServiceImplProvider = geoLocationServiceImplProvider;
    }

    /**
     * Returns the module's value unchanged unless it is null, in which case it throws a
     * NullPointerException with the message below.
     */
    @Override
    public GeoLocationService get() {
        return Preconditions.checkNotNull(module.provideGeoLocationService(geoLocationServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideGeoLocationServiceFactory create(AppDataModule module, Provider<GeoLocationServiceImpl> geoLocationServiceImplProvider) {
        return new AppDataModule_ProvideGeoLocationServiceFactory(module, geoLocationServiceImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideGeoLocationService(GeoLocationServiceImpl)}.
     */
    public static GeoLocationService proxyProvideGeoLocationService(AppDataModule instance, GeoLocationServiceImpl geoLocationServiceImpl) {
        return Preconditions.checkNotNull(instance.provideGeoLocationService(geoLocationServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

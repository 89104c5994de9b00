/*
 * Builds the EventResource from a Retrofit instance through AppDataModule.provideEventResource.
 * The Retrofit comes from retrofitProvider when get() runs, not when the factory is built. The
 * static proxy accepts a Retrofit directly, for callers that already hold one.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.EventResource;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideEventResourceFactory implements Factory<EventResource> {
    private final AppDataModule module;
    /**
     * Kept as a provider so that each get() asks for the Retrofit at call time.
     */
    private final Provider<Retrofit> retrofitProvider;

    public AppDataModule_ProvideEventResourceFactory(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * A null returned by provideEventResource becomes a NullPointerException here and never
     * reaches a caller.
     */
    @Override
    public EventResource get() {
        return Preconditions.checkNotNull(module.provideEventResource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideEventResourceFactory create(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        return new AppDataModule_ProvideEventResourceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideEventResource(Retrofit)}.
     */
    public static EventResource proxyProvideEventResource(AppDataModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideEventResource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

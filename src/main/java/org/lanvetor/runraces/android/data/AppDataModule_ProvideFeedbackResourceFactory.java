/*
 * Creates the FeedbackResource from a Retrofit via AppDataModule.provideFeedbackResource, taking
 * the Retrofit from retrofitProvider at the moment get() is called. The static create wraps the
 * constructor. The proxy performs the module call on a Retrofit passed in by the caller.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.feedback.FeedbackResource;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideFeedbackResourceFactory implements Factory<FeedbackResource> {
    private final AppDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AppDataModule_ProvideFeedbackResourceFactory(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Throws a NullPointerException with the message shown if provideFeedbackResource returns
     * null. Otherwise it returns exactly what the module built.
     */
    @Override
    public FeedbackResource get() {
        return Preconditions.checkNotNull(module.provideFeedbackResource(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideFeedbackResourceFactory create(AppDataModule module, Provider<Retrofit> retrofitProvider) {
        return new AppDataModule_ProvideFeedbackResourceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideFeedbackResource(Retrofit)}.
     */
    public static FeedbackResource proxyProvideFeedbackResource(AppDataModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideFeedbackResource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

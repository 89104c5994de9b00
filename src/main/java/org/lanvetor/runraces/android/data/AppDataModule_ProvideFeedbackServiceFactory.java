/*
 * Maps FeedbackServiceImpl onto the FeedbackService interface through
 * AppDataModule.provideFeedbackService, so code that asks for the interface receives whatever the
 * module returns. The implementation is pulled from feedbackServiceProvider only inside get(),
 * once per call.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.feedback.FeedbackService;
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackServiceImpl;

public final class AppDataModule_ProvideFeedbackServiceFactory implements Factory<FeedbackService> {
    private final AppDataModule module;
    private final Provider<FeedbackServiceImpl> feedbackServiceProvider;

    public AppDataModule_ProvideFeedbackServiceFactory(AppDataModule module, Provider<FeedbackServiceImpl> feedbackServiceProvider) {
        this.module = module;
        this.feedbackServiceProvider = feedbackServiceProvider;
    }

    /**
     * Runs two steps, the provider first and the module second. A null result from the module ends
     * in a NullPointerException.
     */
    @Override
    public FeedbackService get() {
        return Preconditions.checkNotNull(module.provideFeedbackService(feedbackServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideFeedbackServiceFactory create(AppDataModule module, Provider<FeedbackServiceImpl> feedbackServiceProvider) {
        return new AppDataModule_ProvideFeedbackServiceFactory(module, feedbackServiceProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideFeedbackService(FeedbackServiceImpl)}.
     */
    public static FeedbackService proxyProvideFeedbackService(AppDataModule instance, FeedbackServiceImpl feedbackServiceImpl) {
        // Skips the provider and feeds the given implementation straight to the module, under the
        // same non-null rule.
        return Preconditions.checkNotNull(instance.provideFeedbackService(feedbackServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Publishes EventProposalServiceImpl as EventProposalService via
 * AppDataModule.provideEventProposalService. get() runs two steps in a fixed order: it fetches the
 * implementation from eventProposalServiceImplProvider, then hands it to the module and returns
 * the result. The static create builds the factory from a module and a provider. The proxy runs
 * only the second step, on an implementation the caller passes.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalService;
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalServiceImpl;

public final class AppDataModule_ProvideEventProposalServiceFactory implements Factory<EventProposalService> {
    private final AppDataModule module;
    private final Provider<EventProposalServiceImpl> eventProposalServiceImplProvider;

    public AppDataModule_ProvideEventProposalServiceFactory(AppDataModule module, Provider<EventProposalServiceImpl> eventProposalServiceImplProvider) {
        this.module = module;
        this.eventProposalServiceImplProvider = eventProposalServiceImplProvider;
    }

    /**
     * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
     * the given message, so callers never receive null.
     */
    @Override
    public EventProposalService get() {
        return Preconditions.checkNotNull(module.provideEventProposalService(eventProposalServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideEventProposalServiceFactory create(AppDataModule module, Provider<EventProposalServiceImpl> eventProposalServiceImplProvider) {
        return new AppDataModule_ProvideEventProposalServiceFactory(module, eventProposalServiceImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideEventProposalService(EventProposalServiceImpl)}.
     */
    public static EventProposalService proxyProvideEventProposalService(AppDataModule instance, EventProposalServiceImpl eventProposalServiceImpl) {
        return Preconditions.checkNotNull(instance.provideEventProposalService(eventProposalServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

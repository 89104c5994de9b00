/*
 * Exposes EventServiceImpl as the EventService type by passing it through
 * AppDataModule.provideEventService. get() asks eventServiceProvider for the implementation on
 * every call and keeps no copy. create and the proxy are static ways to build the factory or to
 * run the module call on a given instance.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.data.entities.event.EventServiceImpl;

public final class AppDataModule_ProvideEventServiceFactory implements Factory<EventService> {
    private final AppDataModule module;
    private final Provider<EventServiceImpl> eventServiceProvider;

    public AppDataModule_ProvideEventServiceFactory(AppDataModule module, Provider<EventServiceImpl> eventServiceProvider) {
        this.module = module;
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public EventService get() {
        // Fails with a NullPointerException when the module returns null, because the message
        // marks this binding as non-nullable.
        return Preconditions.checkNotNull(module.provideEventService(eventServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideEventServiceFactory create(AppDataModule module, Provider<EventServiceImpl> eventServiceProvider) {
        return new AppDataModule_ProvideEventServiceFactory(module, eventServiceProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideEventService(EventServiceImpl)}.
     */
    public static EventService proxyProvideEventService(AppDataModule instance, EventServiceImpl eventServiceImpl) {
        return Preconditions.checkNotNull(instance.provideEventService(eventServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

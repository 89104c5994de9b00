/*
 * Delivers EventSortSettings by passing an EventSortSettingsImpl from its provider through
 * AppDataModule.provideEventSortSettings. This class caches nothing, so each get() call repeats
 * both the provider lookup and the module call. A single shared settings object exists only if the
 * provider or the module creates one.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.event.EventSortSettings;
import org.lanvetor.runraces.android.data.entities.event.EventSortSettingsImpl;

public final class AppDataModule_ProvideEventSortSettingsFactory implements Factory<EventSortSettings> {
    private final AppDataModule module;
    private final Provider<EventSortSettingsImpl> eventSortSettingsImplProvider;

    public AppDataModule_ProvideEventSortSettingsFactory(AppDataModule module, Provider<EventSortSettingsImpl> eventSortSettingsImplProvider) {
        this.module = module;
        this.eventSortSettingsImplProvider = eventSortSettingsImplProvider;
    }

    /**
     * A null from the module is rejected with a NullPointerException carrying the message below.
     */
    @Override
    public EventSortSettings get() {
        return Preconditions.checkNotNull(module.provideEventSortSettings(eventSortSettingsImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideEventSortSettingsFactory create(AppDataModule module, Provider<EventSortSettingsImpl> eventSortSettingsImplProvider) {
        return new AppDataModule_ProvideEventSortSettingsFactory(module, eventSortSettingsImplProvider);
    }

    /**
     * Proxies {@link AppDataModule#provideEventSortSettings(EventSortSettingsImpl)}.
     */
    public static EventSortSettings proxyProvideEventSortSettings(AppDataModule instance, EventSortSettingsImpl eventSortSettingsImpl) {
        // Follows the same path as get() without the provider: the caller's EventSortSettingsImpl
        // goes straight to the module.
        return Preconditions.checkNotNull(instance.provideEventSortSettings(eventSortSettingsImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}

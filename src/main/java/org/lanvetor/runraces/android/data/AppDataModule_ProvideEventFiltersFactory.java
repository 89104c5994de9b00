/*
 * Supplies EventFilters from AppDataModule.provideEventFilters, which takes no arguments. Unlike
 * the other module factories here, this one needs no provider and depends only on the module
 * instance.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.data.entities.event.EventFilters;

public final class AppDataModule_ProvideEventFiltersFactory implements Factory<EventFilters> {
    private final AppDataModule module;

    public AppDataModule_ProvideEventFiltersFactory(AppDataModule module) {
        this.module = module;
    }

    /**
     * Calls the module again on each get(), so whether filters are shared depends on that method.
     * A null return throws a NullPointerException.
     */
    @Override
    public EventFilters get() {
        return Preconditions.checkNotNull(module.provideEventFilters(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDataModule_ProvideEventFiltersFactory create(AppDataModule module) {
        return new AppDataModule_ProvideEventFiltersFactory(module);
    }

    /**
     * Proxies {@link AppDataModule#provideEventFilters()}.
     */
    public static EventFilters proxyProvideEventFilters(AppDataModule instance) {
        return Preconditions.checkNotNull(instance.provideEventFilters(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

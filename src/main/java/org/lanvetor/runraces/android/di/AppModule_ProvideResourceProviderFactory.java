/*
 * Exposes the ResourceProvider interface binding by asking AppModule.provideResourceProvider to
 * map a ResourceProviderImpl, taken from the injected provider, to that interface. Lookup happens
 * lazily inside get, and a null from the module method fails fast with NullPointerException.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProviderImpl;

public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<ResourceProviderImpl> resourceProviderImplProvider;

  public AppModule_ProvideResourceProviderFactory(AppModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    this.module = module;
    this.resourceProviderImplProvider = resourceProviderImplProvider;
  }

  @Override
  public ResourceProvider get() {
    // The ResourceProviderImpl is fetched before the module method runs, so a failure while
    // building it surfaces here, ahead of the null check.
    return Preconditions.checkNotNull(module.provideResourceProvider(resourceProviderImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideResourceProviderFactory create(AppModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    return new AppModule_ProvideResourceProviderFactory(module, resourceProviderImplProvider);
  }
}

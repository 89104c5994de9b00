package org.lanvetor.runraces.android.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

/**
 * Supplies the Retrofit call adapter factory through NetworkModule.provideCallAdapterFactory,
 * which takes no inputs.
 */
public final class NetworkModule_ProvideCallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // Each call reaches the module again. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCallAdapterFactoryFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#provideCallAdapterFactory()}.
   */
  public static CallAdapter.Factory proxyProvideCallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

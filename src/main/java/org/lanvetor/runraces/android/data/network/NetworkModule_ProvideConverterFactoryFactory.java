package org.lanvetor.runraces.android.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

/**
 * Supplies the Retrofit converter factory through NetworkModule.provideConverterFactory, which
 * takes no inputs.
 */
public final class NetworkModule_ProvideConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    // Nothing is cached here; every call reaches the module. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConverterFactoryFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#provideConverterFactory()}.
   */
  public static Converter.Factory proxyProvideConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

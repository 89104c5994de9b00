/*
 * Supplies the Jackson ObjectMapper for injection by calling NetworkModule.provideObjectMapper,
 * which builds a mapper with the Kotlin module that ignores unknown JSON properties and writes
 * dates as ISO-8601 UTC strings.
 */
package org.lanvetor.runraces.android.data.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  /**
   * The module whose provideObjectMapper is called; every get() goes through this same instance.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Each call asks the module for a new mapper. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  /**
   * Proxies {@link NetworkModule#provideObjectMapper()}.
   */
  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance) {
    // Calls the module method directly, without a factory object, with the same null check as
    // get().
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

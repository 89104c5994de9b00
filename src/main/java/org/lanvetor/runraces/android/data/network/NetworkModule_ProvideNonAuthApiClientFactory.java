/*
 * Wraps the module's provideNonAuthApiClient in a Factory<ApiClient>, combining an OkHttpClient
 * and an ObjectMapper from providers. Its constructor and get() match the other ApiClient factory
 * exactly and only the module method differs, so swapping the two factories still compiles but
 * changes which client callers receive.
 */
package org.lanvetor.runraces.android.data.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class NetworkModule_ProvideNonAuthApiClientFactory
    implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideNonAuthApiClientFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiClient get() {
    // The providers are read on each call and the module result is checked, so null causes a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideNonAuthApiClient(okHttpClientProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNonAuthApiClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideNonAuthApiClientFactory(
        module, okHttpClientProvider, objectMapperProvider);
  }

  public static ApiClient proxyProvideNonAuthApiClient(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      ObjectMapper objectMapper) {
    // Direct variant that skips providers entirely.
    return Preconditions.checkNotNull(
        instance.provideNonAuthApiClient(okHttpClient, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

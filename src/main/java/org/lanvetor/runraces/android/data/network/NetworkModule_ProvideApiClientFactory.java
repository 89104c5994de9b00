/*
 * Turns the module's provideApiClient method into a Factory<ApiClient>: get() pulls an
 * OkHttpClient and an ObjectMapper from their providers and hands them to the module, while
 * proxyProvideApiClient does the same with values already in hand. On either path a null ApiClient
 * becomes a NullPointerException instead of being returned.
 */
package org.lanvetor.runraces.android.data.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class NetworkModule_ProvideApiClientFactory
    implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public NetworkModule_ProvideApiClientFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiClient get() {
    // Which OkHttpClient arrives depends on the provider given to the constructor; this factory
    // and the non-auth one have the same shape and differ only in the module method they call.
    return Preconditions.checkNotNull(
        module.provideApiClient(okHttpClientProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideApiClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new NetworkModule_ProvideApiClientFactory(
        module, okHttpClientProvider, objectMapperProvider);
  }

  public static ApiClient proxyProvideApiClient(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.provideApiClient(okHttpClient, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

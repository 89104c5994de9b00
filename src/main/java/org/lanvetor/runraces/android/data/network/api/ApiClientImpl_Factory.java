/*
 * Builds an ApiClientImpl for dependency injection by pulling an OkHttpClient, an ObjectMapper and
 * a base URL string from three providers each time get is called. The constructor and the static
 * create method only store the providers, so no dependency is resolved until get runs.
 */
package org.lanvetor.runraces.android.data.network.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiClientImpl_Factory implements Factory<ApiClientImpl> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<String> baseUrlProvider;

  public ApiClientImpl_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<String> baseUrlProvider) {
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiClientImpl get() {
    // The providers are read in constructor-argument order, and every call constructs a new
    // ApiClientImpl.
    return new ApiClientImpl(httpClientProvider.get(), objectMapperProvider.get(), baseUrlProvider.get());
  }

  public static ApiClientImpl_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<String> baseUrlProvider) {
    return new ApiClientImpl_Factory(httpClientProvider, objectMapperProvider, baseUrlProvider);
  }
}

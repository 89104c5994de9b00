/*
 * Produces the Retrofit instance by handing a converter factory, a call adapter factory and an
 * OkHttpClient to the module's provideRetrofit. The three inputs come from providers stored at
 * construction; create builds the factory and proxyProvideRetrofit calls the module with values
 * already resolved. Neither path returns a null Retrofit.
 */
package org.lanvetor.runraces.android.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<CallAdapter.Factory> callAdapterProvider;

  /**
   * Which OkHttpClient ends up here is decided by the provider passed in, so the Retrofit's
   * network setup follows that choice.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in argument order, converter then call adapter then client, each time
    // get() runs.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            converterProvider.get(), callAdapterProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<Converter.Factory> converterProvider,
      Provider<CallAdapter.Factory> callAdapterProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, converterProvider, callAdapterProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(converterFactory, callAdapterFactory, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

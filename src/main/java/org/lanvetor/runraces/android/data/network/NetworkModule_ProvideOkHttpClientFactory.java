/*
 * Builds an OkHttpClient through the module's provideOkHttpClient, which takes an AuthInterceptor
 * and another OkHttpClient as inputs. get() resolves both from providers at call time;
 * proxyProvideOkHttpClient accepts them directly. Any null result from the module is rejected.
 */
package org.lanvetor.runraces.android.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * Supplies a second OkHttpClient that the module method receives as input; it must be a
   * different provider than this factory, otherwise get() would call itself until the stack
   * overflows.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(authInterceptorProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, authInterceptorProvider, okHttpClientProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      AuthInterceptor authInterceptor,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(authInterceptor, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

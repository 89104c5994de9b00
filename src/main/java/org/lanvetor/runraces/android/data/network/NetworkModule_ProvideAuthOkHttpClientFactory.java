/*
 * Exposes the module's provideAuthOkHttpClient as a Factory<OkHttpClient>, feeding it a Context
 * and a LocaleInfo taken from providers. create builds the factory, and
 * proxyProvideAuthOkHttpClient calls the module method directly with supplied values.
 */
package org.lanvetor.runraces.android.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.lanvetor.runraces.android.data.entities.other.LocaleInfo;

public final class NetworkModule_ProvideAuthOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleInfo> localeInfoProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LocaleInfo> localeInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeInfoProvider = localeInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both arguments are fetched at call time, so the module receives whatever LocaleInfo the
    // provider yields at that moment on each get(); a null client throws a NullPointerException
    // with the message on the next line.
    return Preconditions.checkNotNull(
        module.provideAuthOkHttpClient(contextProvider.get(), localeInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LocaleInfo> localeInfoProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(
        module, contextProvider, localeInfoProvider);
  }

  public static OkHttpClient proxyProvideAuthOkHttpClient(
      NetworkModule instance,
      Context context,
      LocaleInfo localeInfo) {
    // Same null rule as get(), for callers that already hold a Context and a LocaleInfo.
    return Preconditions.checkNotNull(
        instance.provideAuthOkHttpClient(context, localeInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

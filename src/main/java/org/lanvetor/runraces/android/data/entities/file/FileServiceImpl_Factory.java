/*
 * Lets Dagger create FileServiceImpl objects backed by an ApiClient that is requested from its
 * provider on every get call.
 */
package org.lanvetor.runraces.android.data.entities.file;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class FileServiceImpl_Factory implements Factory<FileServiceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public FileServiceImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FileServiceImpl get() {
    // A new service is made per call. Whether the ApiClient is shared rests with the provider.
    return new FileServiceImpl(apiClientProvider.get());
  }

  public static FileServiceImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new FileServiceImpl_Factory(apiClientProvider);
  }
}

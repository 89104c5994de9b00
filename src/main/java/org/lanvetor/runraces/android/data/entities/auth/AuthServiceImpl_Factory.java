/*
 * Constructs AuthServiceImpl from three dependencies: an ApiClient, a CredentialsStorage and an
 * AuthCredentialsService, each taken from its own provider when get() runs. create() and the
 * constructor only store the providers, so nothing is resolved until the first get().
 */
package org.lanvetor.runraces.android.data.entities.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AuthCredentialsService> authCredentialsServiceProvider;

  public AuthServiceImpl_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthCredentialsService> authCredentialsServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.authCredentialsServiceProvider = authCredentialsServiceProvider;
  }

  @Override
  public AuthServiceImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order API
    // client, storage, credentials service, and each call yields a new AuthServiceImpl.
    return new AuthServiceImpl(
        apiClientProvider.get(),
        credentialsStorageProvider.get(),
        authCredentialsServiceProvider.get());
  }

  public static AuthServiceImpl_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AuthCredentialsService> authCredentialsServiceProvider) {
    return new AuthServiceImpl_Factory(
        apiClientProvider, credentialsStorageProvider, authCredentialsServiceProvider);
  }
}

/*
 * Constructs AuthCredentialsServiceImpl around a CredentialsStorage obtained from its provider.
 */
package org.lanvetor.runraces.android.data.entities.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCredentialsServiceImpl_Factory implements Factory<AuthCredentialsServiceImpl> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public AuthCredentialsServiceImpl_Factory(
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public AuthCredentialsServiceImpl get() {
    // Each call builds a fresh service. The storage it receives is whatever the provider yields at
    // that moment, with no null check here.
    return new AuthCredentialsServiceImpl(credentialsStorageProvider.get());
  }

  public static AuthCredentialsServiceImpl_Factory create(
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new AuthCredentialsServiceImpl_Factory(credentialsStorageProvider);
  }
}

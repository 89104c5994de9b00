/*
 * Builds an AuthInterceptor from the AuthCredentialsService its provider yields; create is a
 * static shorthand for the constructor.
 */
package org.lanvetor.runraces.android.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthCredentialsService;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthCredentialsService> authCredentialsServiceProvider;

  public AuthInterceptor_Factory(
      Provider<AuthCredentialsService> authCredentialsServiceProvider) {
    this.authCredentialsServiceProvider = authCredentialsServiceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // A new interceptor is constructed on every get(), and the credentials service is fetched from
    // its provider each time.
    return new AuthInterceptor(authCredentialsServiceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AuthCredentialsService> authCredentialsServiceProvider) {
    return new AuthInterceptor_Factory(authCredentialsServiceProvider);
  }
}

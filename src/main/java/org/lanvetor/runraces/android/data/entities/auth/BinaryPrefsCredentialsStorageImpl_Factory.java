/*
 * Constructs BinaryPrefsCredentialsStorageImpl from a Context supplied by the injected provider.
 */
package org.lanvetor.runraces.android.data.entities.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BinaryPrefsCredentialsStorageImpl_Factory implements Factory<BinaryPrefsCredentialsStorageImpl> {
  private final Provider<Context> contextProvider;

  public BinaryPrefsCredentialsStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BinaryPrefsCredentialsStorageImpl get() {
    // A new storage object is created on each call with a Context fetched at that moment; nothing
    // is cached in the factory.
    return new BinaryPrefsCredentialsStorageImpl(contextProvider.get());
  }

  public static BinaryPrefsCredentialsStorageImpl_Factory create(
      Provider<Context> contextProvider) {
    return new BinaryPrefsCredentialsStorageImpl_Factory(contextProvider);
  }
}

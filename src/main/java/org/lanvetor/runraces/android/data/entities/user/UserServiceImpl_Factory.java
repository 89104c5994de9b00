package org.lanvetor.runraces.android.data.entities.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public UserServiceImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Every call builds a new UserServiceImpl, with its own user subject, around the ApiClient the
   * provider returns at that moment.
   */
  @Override
  public UserServiceImpl get() {
    return new UserServiceImpl(apiClientProvider.get());
  }

  public static UserServiceImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new UserServiceImpl_Factory(apiClientProvider);
  }
}

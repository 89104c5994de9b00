/*
 * Creates a LogoutUseCase from an AuthService and the AppRoomDatabase, both fetched from providers
 * at the moment get is called. The static create method wraps the same two providers, which lets
 * the graph defer resolving either dependency until a use case is first requested.
 */
package org.lanvetor.runraces.android.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.auth.AuthService;
import org.lanvetor.runraces.android.data.localstore.AppRoomDatabase;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public LogoutUseCase_Factory(Provider<AuthService> authServiceProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public LogoutUseCase get() {
    return new LogoutUseCase(authServiceProvider.get(), appRoomDatabaseProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new LogoutUseCase_Factory(authServiceProvider, appRoomDatabaseProvider);
  }
}

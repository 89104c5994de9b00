/*
 * Supplies TrainingLocalStoreImpl objects to Dagger, each built over the AppRoomDatabase returned
 * by the stored provider at the time get is called.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.localstore.AppRoomDatabase;

public final class TrainingLocalStoreImpl_Factory implements Factory<TrainingLocalStoreImpl> {
  private final Provider<AppRoomDatabase> appRoomDatabaseProvider;

  public TrainingLocalStoreImpl_Factory(Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    this.appRoomDatabaseProvider = appRoomDatabaseProvider;
  }

  @Override
  public TrainingLocalStoreImpl get() {
    // Each call creates a new store object. Whether stores share one database depends on how the
    // database provider is bound.
    return new TrainingLocalStoreImpl(appRoomDatabaseProvider.get());
  }

  public static TrainingLocalStoreImpl_Factory create(
      Provider<AppRoomDatabase> appRoomDatabaseProvider) {
    return new TrainingLocalStoreImpl_Factory(appRoomDatabaseProvider);
  }
}

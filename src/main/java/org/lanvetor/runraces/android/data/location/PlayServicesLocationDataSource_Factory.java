/*
 * Supplies PlayServicesLocationDataSource objects by calling its constructor with a Context and a
 * PermissionDataSource drawn from two providers; create is a static wrapper around the
 * constructor.
 */
package org.lanvetor.runraces.android.data.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.permission.PermissionDataSource;

public final class PlayServicesLocationDataSource_Factory
    implements Factory<PlayServicesLocationDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionDataSource> permissionDataSourceProvider;

  public PlayServicesLocationDataSource_Factory(
      Provider<Context> contextProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.permissionDataSourceProvider = permissionDataSourceProvider;
  }

  @Override
  public PlayServicesLocationDataSource get() {
    // Each get() asks both providers again and builds a new object, so no result is shared between
    // calls; there is no null check because a constructor cannot return null.
    return new PlayServicesLocationDataSource(
        contextProvider.get(), permissionDataSourceProvider.get());
  }

  public static PlayServicesLocationDataSource_Factory create(
      Provider<Context> contextProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    return new PlayServicesLocationDataSource_Factory(
        contextProvider, permissionDataSourceProvider);
  }
}

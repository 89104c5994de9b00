/*
 * Adapts the module's location data source method to Dagger's Factory interface. It holds the
 * module and two providers, and on each get() it pulls a Context and a PermissionDataSource and
 * passes them to module.locationDataSource. The static create builds the factory from the same
 * three inputs, while proxyLocationDataSource takes ready values instead of providers. Both paths
 * reject a null result.
 */
package org.lanvetor.runraces.android.data.location;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.permission.PermissionDataSource;

public final class LocationModule_LocationDataSourceFactory
    implements Factory<LocationDataSource> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionDataSource> permissionDataSourceProvider;

  public LocationModule_LocationDataSourceFactory(
      LocationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionDataSourceProvider = permissionDataSourceProvider;
  }

  @Override
  public LocationDataSource get() {
    // Both providers are asked again on every call, so this class caches nothing itself; a null
    // from the module method makes checkNotNull throw a NullPointerException carrying the message
    // on the next line.
    return Preconditions.checkNotNull(
        module.locationDataSource(
            contextProvider.get(), permissionDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_LocationDataSourceFactory create(
      LocationModule module,
      Provider<Context> contextProvider,
      Provider<PermissionDataSource> permissionDataSourceProvider) {
    return new LocationModule_LocationDataSourceFactory(
        module, contextProvider, permissionDataSourceProvider);
  }

  public static LocationDataSource proxyLocationDataSource(
      LocationModule instance,
      Context context,
      PermissionDataSource permissionDataSource) {
    return Preconditions.checkNotNull(
        instance.locationDataSource(context, permissionDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

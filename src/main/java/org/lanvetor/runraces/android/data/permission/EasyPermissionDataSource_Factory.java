/*
 * Supplies an EasyPermissionDataSource by passing the Context from its provider to the
 * constructor, fetching that Context again on each get call.
 */
package org.lanvetor.runraces.android.data.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EasyPermissionDataSource_Factory implements Factory<EasyPermissionDataSource> {
  private final Provider<Context> contextProvider;

  public EasyPermissionDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EasyPermissionDataSource get() {
    // Nothing is cached here: every call constructs a new data source.
    return new EasyPermissionDataSource(contextProvider.get());
  }

  public static EasyPermissionDataSource_Factory create(Provider<Context> contextProvider) {
    return new EasyPermissionDataSource_Factory(contextProvider);
  }
}

/*
 * Obtains a PermissionDataSource from PermissionModule's provider method, handing it the Context
 * from the injected provider. Both get and the static proxy method call the same module method and
 * reject a null result, so callers receive a non-null value or a NullPointerException carrying the
 * given message.
 */
package org.lanvetor.runraces.android.data.permission;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_PermissionDataSourceFactory implements Factory<PermissionDataSource> {
  private final PermissionModule module;

  private final Provider<Context> contextProvider;

  public PermissionModule_PermissionDataSourceFactory(PermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionDataSource get() {
    return Preconditions.checkNotNull(module.permissionDataSource(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionModule_PermissionDataSourceFactory create(PermissionModule module,
      Provider<Context> contextProvider) {
    return new PermissionModule_PermissionDataSourceFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already holds the module and a Context skip the Provider indirection while
   * keeping the same null check.
   */
  public static PermissionDataSource proxyPermissionDataSource(PermissionModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.permissionDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

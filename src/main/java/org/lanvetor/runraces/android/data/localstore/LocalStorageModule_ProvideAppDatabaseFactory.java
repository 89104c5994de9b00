package org.lanvetor.runraces.android.data.localstore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppRoomDatabase through LocalStorageModule.provideAppDatabase, built from a Context.
 */
public final class LocalStorageModule_ProvideAppDatabaseFactory implements Factory<AppRoomDatabase> {
  private final LocalStorageModule module;

  private final Provider<Context> contextProvider;

  public LocalStorageModule_ProvideAppDatabaseFactory(LocalStorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRoomDatabase get() {
    // Every call builds a new database object; only the DoubleCheck around this factory makes it
    // one per component. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAppDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalStorageModule_ProvideAppDatabaseFactory create(LocalStorageModule module,
      Provider<Context> contextProvider) {
    return new LocalStorageModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /** Proxies {@link LocalStorageModule#provideAppDatabase(Context)}. */
  public static AppRoomDatabase proxyProvideAppDatabase(LocalStorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

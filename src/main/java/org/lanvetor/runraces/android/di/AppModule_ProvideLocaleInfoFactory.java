/*
 * Wraps AppModule.provideLocaleInfo as a factory for LocaleInfo, calling the module on every get
 * and throwing NullPointerException if it returns null, since the binding is not declared
 * nullable.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.data.entities.other.LocaleInfo;

public final class AppModule_ProvideLocaleInfoFactory implements Factory<LocaleInfo> {
  private final AppModule module;

  public AppModule_ProvideLocaleInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocaleInfo get() {
    return Preconditions.checkNotNull(module.provideLocaleInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLocaleInfoFactory create(AppModule module) {
    return new AppModule_ProvideLocaleInfoFactory(module);
  }
}

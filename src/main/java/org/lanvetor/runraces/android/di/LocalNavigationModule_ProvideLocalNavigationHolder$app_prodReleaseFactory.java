/*
 * Supplies the LocalCiceroneHolder by delegating each get to the module method whose name carries
 * the $app_prodRelease suffix, and rejects a null result with NullPointerException. It holds only
 * the module, because there are no other dependencies to resolve.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.navigation.LocalCiceroneHolder;

public final class LocalNavigationModule_ProvideLocalNavigationHolder$app_prodReleaseFactory implements Factory<LocalCiceroneHolder> {
  private final LocalNavigationModule module;

  public LocalNavigationModule_ProvideLocalNavigationHolder$app_prodReleaseFactory(LocalNavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return Preconditions.checkNotNull(module.provideLocalNavigationHolder$app_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalNavigationModule_ProvideLocalNavigationHolder$app_prodReleaseFactory create(
      LocalNavigationModule module) {
    return new LocalNavigationModule_ProvideLocalNavigationHolder$app_prodReleaseFactory(module);
  }
}

/*
 * Supplies the restore-password key by asking the module again on every get call. Nothing is
 * cached here, so the module decides whether the key stays the same.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPasswordModule_RestorePasswordKeyFactory implements Factory<String> {
  private final NewPasswordModule module;

  public NewPasswordModule_RestorePasswordKeyFactory(NewPasswordModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null key fails here with a NullPointerException rather than reaching the presenter.
    return Preconditions.checkNotNull(module.restorePasswordKey(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPasswordModule_RestorePasswordKeyFactory create(NewPasswordModule module) {
    return new NewPasswordModule_RestorePasswordKeyFactory(module);
  }
}

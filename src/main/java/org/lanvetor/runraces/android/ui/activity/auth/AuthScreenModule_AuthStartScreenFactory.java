/*
 * Provides the String used as the auth start screen by calling AuthScreenModule.authStartScreen on
 * each get. It throws NullPointerException if that returns null, unlike the start-screen data
 * binding, which allows null.
 */
package org.lanvetor.runraces.android.ui.activity.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthScreenModule_AuthStartScreenFactory implements Factory<String> {
  private final AuthScreenModule module;

  public AuthScreenModule_AuthStartScreenFactory(AuthScreenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.authStartScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthScreenModule_AuthStartScreenFactory create(AuthScreenModule module) {
    return new AuthScreenModule_AuthStartScreenFactory(module);
  }
}

/*
 * Supplies the optional start-screen data from AuthScreenModule.startScreenData. Unlike the
 * module's other bindings, it returns the value as is, so null is allowed and no check is made.
 */
package org.lanvetor.runraces.android.ui.activity.auth;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class AuthScreenModule_StartScreenDataFactory implements Factory<Object> {
  private final AuthScreenModule module;

  public AuthScreenModule_StartScreenDataFactory(AuthScreenModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Object get() {
    return module.startScreenData();
  }

  public static AuthScreenModule_StartScreenDataFactory create(AuthScreenModule module) {
    return new AuthScreenModule_StartScreenDataFactory(module);
  }
}

/*
 * Exposes the module's display mode as a Factory of Integer, so the display mode can be handed to
 * other factories as a Provider.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions;

import dagger.internal.Factory;

public final class AuthOptionsScreenModule_DisplayModeFactory implements Factory<Integer> {
  private final AuthOptionsScreenModule module;

  public AuthOptionsScreenModule_DisplayModeFactory(AuthOptionsScreenModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module is asked again on every call, and nothing is cached here.
    return module.displayMode();
  }

  public static AuthOptionsScreenModule_DisplayModeFactory create(AuthOptionsScreenModule module) {
    return
        new AuthOptionsScreenModule_DisplayModeFactory(module);
  }
}

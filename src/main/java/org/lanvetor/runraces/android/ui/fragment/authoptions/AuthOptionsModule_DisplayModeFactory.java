/*
 * Exposes the module's display mode as an Integer binding, read again from the module on each get
 * call. Its type matches the display mode argument that AuthOptionsPresenter_Factory passes to the
 * presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions;

import dagger.internal.Factory;

public final class AuthOptionsModule_DisplayModeFactory implements Factory<Integer> {
  private final AuthOptionsModule module;

  public AuthOptionsModule_DisplayModeFactory(AuthOptionsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.displayMode();
  }

  public static AuthOptionsModule_DisplayModeFactory create(AuthOptionsModule module) {
    return new AuthOptionsModule_DisplayModeFactory(module);
  }
}

/*
 * Exposes the module's flag for monitoring auth status as a Factory of Boolean, so
 * BaseScreenPresenter_Factory can take it as a Provider.
 */
package org.lanvetor.runraces.android.ui.activity.base;

import dagger.internal.Factory;

public final class BaseScreenModule_ShouldMonitorAuthStatusFactory implements Factory<Boolean> {
  private final BaseScreenModule module;

  public BaseScreenModule_ShouldMonitorAuthStatusFactory(BaseScreenModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module is consulted on every get, and the value is not stored here.
    return module.shouldMonitorAuthStatus();
  }

  public static BaseScreenModule_ShouldMonitorAuthStatusFactory create(BaseScreenModule module) {
    return
        new BaseScreenModule_ShouldMonitorAuthStatusFactory(module);
  }
}

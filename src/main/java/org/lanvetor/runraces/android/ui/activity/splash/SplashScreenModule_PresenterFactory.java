/*
 * Supplies the splash screen's presenter under its contract type by asking a provider for a
 * concrete SplashScreenPresenter and passing it through the module's presenter method. Each get
 * call repeats both steps, so whether instances are shared depends on the provider and the module.
 */
package org.lanvetor.runraces.android.ui.activity.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenModule_PresenterFactory implements Factory<SplashScreenContract.Presenter> {
  private final SplashScreenModule module;

  private final Provider<SplashScreenPresenter> presenterProvider;

  public SplashScreenModule_PresenterFactory(SplashScreenModule module,
      Provider<SplashScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashScreenContract.Presenter get() {
    SplashScreenContract.Presenter provided = module.presenter(presenterProvider.get());
    // A null result from the module is rejected here with NullPointerException, so callers of get
    // never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static SplashScreenModule_PresenterFactory create(SplashScreenModule module,
      Provider<SplashScreenPresenter> presenterProvider) {
    return new SplashScreenModule_PresenterFactory(module, presenterProvider);
  }
}

/*
 * Supplies the base screen presenter under its contract type. A concrete BaseScreenPresenter is
 * taken from its provider and passed through the module's presenter method, so the module decides
 * which object consumers of the contract receive.
 */
package org.lanvetor.runraces.android.ui.activity.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseScreenModule_PresenterFactory implements Factory<BaseScreenContract.Presenter> {
  private final BaseScreenModule module;
  private final Provider<BaseScreenPresenter> baseScreenPresenterProvider;

  public BaseScreenModule_PresenterFactory(BaseScreenModule module, Provider<BaseScreenPresenter> baseScreenPresenterProvider) {
    this.module = module;
    this.baseScreenPresenterProvider = baseScreenPresenterProvider;
  }

  @Override
  public BaseScreenContract.Presenter get() {
    // The provider is read first, then the module call runs. A null result makes checkNotNull
    // throw a NullPointerException with the given message instead of passing null on.
    return Preconditions.checkNotNull(module.presenter(baseScreenPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseScreenModule_PresenterFactory create(BaseScreenModule module, Provider<BaseScreenPresenter> baseScreenPresenterProvider) {
    return
        new BaseScreenModule_PresenterFactory(module, baseScreenPresenterProvider);
  }
}

/*
 * Supplies MainScreenContract.Presenter by passing a MainScreenPresenter from its provider through
 * the module's presenter method. The module and provider are fixed at construction.
 */
package org.lanvetor.runraces.android.ui.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainScreenModule_PresenterFactory implements Factory<MainScreenContract.Presenter> {
  private final MainScreenModule module;

  private final Provider<MainScreenPresenter> presenterProvider;

  public MainScreenModule_PresenterFactory(MainScreenModule module,
      Provider<MainScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainScreenContract.Presenter get() {
    // The provider is read on each call, and the module's result is null-checked; a null throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainScreenModule_PresenterFactory create(MainScreenModule module,
      Provider<MainScreenPresenter> presenterProvider) {
    return new MainScreenModule_PresenterFactory(module, presenterProvider);
  }
}

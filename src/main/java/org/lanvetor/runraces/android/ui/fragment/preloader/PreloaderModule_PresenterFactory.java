/*
 * Supplies the preloader screen's presenter under its contract type. Each get call asks the held
 * provider for a concrete presenter, passes it through the module's presenter method, and refuses
 * a null result. The static create method only forwards to the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreloaderModule_PresenterFactory implements Factory<PreloaderContract.Presenter> {
  private final PreloaderModule module;

  private final Provider<PreloaderPresenter> preloaderPresenterProvider;

  public PreloaderModule_PresenterFactory(PreloaderModule module,
      Provider<PreloaderPresenter> preloaderPresenterProvider) {
    this.module = module;
    this.preloaderPresenterProvider = preloaderPresenterProvider;
  }

  @Override
  public PreloaderContract.Presenter get() {
    // If module.presenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.presenter(preloaderPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreloaderModule_PresenterFactory create(PreloaderModule module,
      Provider<PreloaderPresenter> preloaderPresenterProvider) {
    return new PreloaderModule_PresenterFactory(module, preloaderPresenterProvider);
  }
}

/*
 * Supplies MenuContract.Presenter as a Dagger Factory. On every get call it pulls a MenuPresenter
 * from the stored provider and returns the module's presenter result for it.
 */
package org.lanvetor.runraces.android.ui.fragment.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_PresenterFactory implements Factory<MenuContract.Presenter> {
  private final MenuModule module;

  private final Provider<MenuPresenter> menuPresenterProvider;

  public MenuModule_PresenterFactory(MenuModule module,
      Provider<MenuPresenter> menuPresenterProvider) {
    this.module = module;
    this.menuPresenterProvider = menuPresenterProvider;
  }

  @Override
  public MenuContract.Presenter get() {
    // A null from module.presenter becomes a NullPointerException with this message, so a null
    // presenter never reaches callers.
    return Preconditions.checkNotNull(
        module.presenter(menuPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_PresenterFactory create(MenuModule module,
      Provider<MenuPresenter> menuPresenterProvider) {
    return new MenuModule_PresenterFactory(module, menuPresenterProvider);
  }
}

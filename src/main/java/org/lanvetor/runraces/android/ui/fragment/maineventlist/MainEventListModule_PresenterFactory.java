/*
 * Supplies MainEventListContract.Presenter as a Dagger Factory. On each get call it takes a
 * MainEventListPresenter from the wrapped provider and returns whatever the module's presenter
 * method makes of it.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainEventListModule_PresenterFactory implements Factory<MainEventListContract.Presenter> {
  private final MainEventListModule module;

  private final Provider<MainEventListPresenter> mainEventListPresenterProvider;

  public MainEventListModule_PresenterFactory(MainEventListModule module,
      Provider<MainEventListPresenter> mainEventListPresenterProvider) {
    this.module = module;
    this.mainEventListPresenterProvider = mainEventListPresenterProvider;
  }

  @Override
  public MainEventListContract.Presenter get() {
    // The provider's get runs before the module method, so any failure while building the
    // presenter surfaces here; a null module result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(mainEventListPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainEventListModule_PresenterFactory create(MainEventListModule module,
      Provider<MainEventListPresenter> mainEventListPresenterProvider) {
    return new MainEventListModule_PresenterFactory(module, mainEventListPresenterProvider);
  }
}

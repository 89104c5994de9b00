/*
 * Supplies the gender selector's contract-typed presenter as a Dagger Factory. Each get call pulls
 * a concrete GenderSelectorPresenter from the wrapped provider, passes it through the module's
 * presenter method and returns that method's result.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GenderSelectorModule_PresenterFactory implements Factory<GenderSelectorContract.Presenter> {
  private final GenderSelectorModule module;

  private final Provider<GenderSelectorPresenter> genderSelectorPresenterProvider;

  public GenderSelectorModule_PresenterFactory(GenderSelectorModule module,
      Provider<GenderSelectorPresenter> genderSelectorPresenterProvider) {
    this.module = module;
    this.genderSelectorPresenterProvider = genderSelectorPresenterProvider;
  }

  @Override
  public GenderSelectorContract.Presenter get() {
    // A null result from module.presenter throws a NullPointerException with this message, so a
    // null presenter is never handed on.
    return Preconditions.checkNotNull(
        module.presenter(genderSelectorPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GenderSelectorModule_PresenterFactory create(GenderSelectorModule module,
      Provider<GenderSelectorPresenter> genderSelectorPresenterProvider) {
    return new GenderSelectorModule_PresenterFactory(module, genderSelectorPresenterProvider);
  }
}

/*
 * Supplies the new-password screen's presenter under its contract type. Each get call asks the
 * held provider for a concrete presenter, passes it through the module's presenter method, and
 * refuses a null result. The static create method only forwards to the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordModule_PresenterFactory implements Factory<NewPasswordContract.Presenter> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordPresenter> newPasswordPresenterProvider;

  public NewPasswordModule_PresenterFactory(NewPasswordModule module,
      Provider<NewPasswordPresenter> newPasswordPresenterProvider) {
    this.module = module;
    this.newPasswordPresenterProvider = newPasswordPresenterProvider;
  }

  @Override
  public NewPasswordContract.Presenter get() {
    // If module.presenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(module.presenter(newPasswordPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPasswordModule_PresenterFactory create(NewPasswordModule module,
      Provider<NewPasswordPresenter> newPasswordPresenterProvider) {
    return new NewPasswordModule_PresenterFactory(module, newPasswordPresenterProvider);
  }
}

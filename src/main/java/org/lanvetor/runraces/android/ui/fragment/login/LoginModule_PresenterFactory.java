/*
 * Turns a LoginPresenter provider into a source of LoginContract.Presenter. The get method fetches
 * a concrete presenter, hands it to the module's presenter method and returns the result.
 */
package org.lanvetor.runraces.android.ui.fragment.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginModule module;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginModule_PresenterFactory(LoginModule module,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // The null check makes a missing presenter fail at lookup with a NullPointerException, rather
    // than later inside the fragment.
    return Preconditions.checkNotNull(
        module.presenter(loginPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_PresenterFactory create(LoginModule module,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginModule_PresenterFactory(module, loginPresenterProvider);
  }
}

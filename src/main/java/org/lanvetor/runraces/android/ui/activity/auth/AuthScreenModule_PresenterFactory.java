/*
 * Binds AuthScreenContract.Presenter by passing a concrete AuthScreenPresenter, built through its
 * own provider, to AuthScreenModule.presenter. It fails with NullPointerException if the module
 * returns null.
 */
package org.lanvetor.runraces.android.ui.activity.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthScreenModule_PresenterFactory implements Factory<AuthScreenContract.Presenter> {
  private final AuthScreenModule module;

  private final Provider<AuthScreenPresenter> presenterProvider;

  public AuthScreenModule_PresenterFactory(AuthScreenModule module,
      Provider<AuthScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthScreenContract.Presenter get() {
    // The concrete presenter is requested on every call, and this factory keeps nothing between
    // calls.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthScreenModule_PresenterFactory create(AuthScreenModule module,
      Provider<AuthScreenPresenter> presenterProvider) {
    return new AuthScreenModule_PresenterFactory(module, presenterProvider);
  }
}

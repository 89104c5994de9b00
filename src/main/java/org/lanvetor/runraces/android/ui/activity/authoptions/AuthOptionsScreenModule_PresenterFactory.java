/*
 * Supplies the auth options presenter under its contract type. A concrete
 * AuthOptionsScreenPresenter is taken from its provider and handed to the module's presenter
 * method, and whatever that method returns is what consumers of the contract receive.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthOptionsScreenModule_PresenterFactory implements Factory<AuthOptionsScreenContract.Presenter> {
  private final AuthOptionsScreenModule module;
  private final Provider<AuthOptionsScreenPresenter> presenterProvider;

  public AuthOptionsScreenModule_PresenterFactory(AuthOptionsScreenModule module, Provider<AuthOptionsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthOptionsScreenContract.Presenter get() {
    // The concrete presenter is obtained before the module call. checkNotNull throws a
    // NullPointerException with this message if the module returns null, so this factory never
    // hands out null.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AuthOptionsScreenModule_PresenterFactory create(AuthOptionsScreenModule module, Provider<AuthOptionsScreenPresenter> presenterProvider) {
    return
        new AuthOptionsScreenModule_PresenterFactory(module, presenterProvider);
  }
}

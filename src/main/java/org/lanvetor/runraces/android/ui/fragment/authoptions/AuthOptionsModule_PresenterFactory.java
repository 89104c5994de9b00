/*
 * Supplies the auth options presenter under its contract type. get pulls a concrete
 * AuthOptionsPresenter from its provider, hands it to the module's presenter method and returns
 * the result. Both steps run again on every call, so sharing of instances depends on the provider
 * and the module.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthOptionsModule_PresenterFactory implements Factory<AuthOptionsContract.Presenter> {
  private final AuthOptionsModule module;

  private final Provider<AuthOptionsPresenter> authOptionsPresenterProvider;

  public AuthOptionsModule_PresenterFactory(AuthOptionsModule module,
      Provider<AuthOptionsPresenter> authOptionsPresenterProvider) {
    this.module = module;
    this.authOptionsPresenterProvider = authOptionsPresenterProvider;
  }

  @Override
  public AuthOptionsContract.Presenter get() {
    AuthOptionsContract.Presenter provided = module.presenter(authOptionsPresenterProvider.get());
    // Rejects a null from the module with NullPointerException, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AuthOptionsModule_PresenterFactory create(AuthOptionsModule module,
      Provider<AuthOptionsPresenter> authOptionsPresenterProvider) {
    return new AuthOptionsModule_PresenterFactory(module, authOptionsPresenterProvider);
  }
}

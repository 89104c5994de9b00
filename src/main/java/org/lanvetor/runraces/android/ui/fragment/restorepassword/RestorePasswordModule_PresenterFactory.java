/*
 * Builds the restore-password screen's presenter in two steps: the injected provider makes a
 * RestorePasswordPresenter, and the module's presenter method turns it into the contract type the
 * fragment works with. Nothing is cached here, so each get call returns whatever those two calls
 * produce at that moment.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestorePasswordModule_PresenterFactory implements Factory<RestorePasswordContract.Presenter> {
  private final RestorePasswordModule module;

  private final Provider<RestorePasswordPresenter> restorePasswordPresenterProvider;

  public RestorePasswordModule_PresenterFactory(RestorePasswordModule module,
      Provider<RestorePasswordPresenter> restorePasswordPresenterProvider) {
    this.module = module;
    this.restorePasswordPresenterProvider = restorePasswordPresenterProvider;
  }

  @Override
  public RestorePasswordContract.Presenter get() {
    // If the module returns null, this throws at once with the given message instead of letting a
    // null presenter reach the fragment.
    return Preconditions.checkNotNull(module.presenter(restorePasswordPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestorePasswordModule_PresenterFactory create(RestorePasswordModule module,
      Provider<RestorePasswordPresenter> restorePasswordPresenterProvider) {
    return new RestorePasswordModule_PresenterFactory(module, restorePasswordPresenterProvider);
  }
}

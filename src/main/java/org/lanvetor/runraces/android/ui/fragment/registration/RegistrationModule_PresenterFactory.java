/*
 * Supplies the registration screen's presenter under its contract type. Each get call asks the
 * held provider for a concrete presenter, passes it through the module's presenter method, and
 * refuses a null result. The static create method only forwards to the constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_PresenterFactory implements Factory<RegistrationContract.Presenter> {
  private final RegistrationModule module;

  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  public RegistrationModule_PresenterFactory(RegistrationModule module,
      Provider<RegistrationPresenter> registrationPresenterProvider) {
    this.module = module;
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  @Override
  public RegistrationContract.Presenter get() {
    // If module.presenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.presenter(registrationPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationModule_PresenterFactory create(RegistrationModule module,
      Provider<RegistrationPresenter> registrationPresenterProvider) {
    return new RegistrationModule_PresenterFactory(module, registrationPresenterProvider);
  }
}

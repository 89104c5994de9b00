/*
 * Writes the given presenter provider straight into the registration fragment's presenterProvider
 * field, which therefore cannot be private.
 */
package org.lanvetor.runraces.android.ui.fragment.registration;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector {
  public static void injectPresenterProvider(RegistrationFragment instance,
      Provider<RegistrationContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

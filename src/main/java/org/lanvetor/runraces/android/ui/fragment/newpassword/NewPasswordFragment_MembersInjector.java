/*
 * Writes the given presenter provider straight into the new-password fragment's presenterProvider
 * field, which therefore cannot be private.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector {
  public static void injectPresenterProvider(NewPasswordFragment instance,
      Provider<NewPasswordContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

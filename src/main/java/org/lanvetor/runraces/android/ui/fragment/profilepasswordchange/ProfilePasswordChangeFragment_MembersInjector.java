/*
 * Writes the given presenter provider straight into the profile password-change fragment's
 * presenterProvider field, which therefore cannot be private.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange;

import javax.inject.Provider;

public final class ProfilePasswordChangeFragment_MembersInjector {
  public static void injectPresenterProvider(ProfilePasswordChangeFragment instance,
      Provider<ProfilePasswordChangeContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

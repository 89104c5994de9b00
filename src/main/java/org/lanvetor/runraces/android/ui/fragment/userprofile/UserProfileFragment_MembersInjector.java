/*
 * Assigns a presenter provider straight to a UserProfileFragment's presenterProvider field, so
 * that field must be accessible from this package.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector {
  public static void injectPresenterProvider(UserProfileFragment instance,
      Provider<UserProfileContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

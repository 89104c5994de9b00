/*
 * Sets a UserProfileEditFragment's presenterProvider field directly to the supplied provider, so
 * that field must be reachable from this package.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit;

import javax.inject.Provider;

public final class UserProfileEditFragment_MembersInjector {
  public static void injectPresenterProvider(UserProfileEditFragment instance,
      Provider<UserProfileEditContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Stores the presenter provider on a RestorePasswordFragment, so the fragment can obtain its
 * presenter later instead of receiving one when it is built.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword;

import javax.inject.Provider;

public final class RestorePasswordFragment_MembersInjector {
  public static void injectPresenterProvider(RestorePasswordFragment instance,
      Provider<RestorePasswordContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

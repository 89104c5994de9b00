/*
 * Stores the given presenter provider in a LoginFragment's presenterProvider field, replacing any
 * value already there.
 */
package org.lanvetor.runraces.android.ui.fragment.login;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector {
  public static void injectPresenterProvider(LoginFragment instance,
      Provider<LoginContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

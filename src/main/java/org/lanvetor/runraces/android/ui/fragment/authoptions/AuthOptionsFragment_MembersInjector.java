/*
 * Assigns a provider of the auth options presenter into a field of an AuthOptionsFragment, and no
 * presenter is created during injection.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions;

import javax.inject.Provider;

public final class AuthOptionsFragment_MembersInjector {
  public static void injectPresenterProvider(AuthOptionsFragment instance, Provider<AuthOptionsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

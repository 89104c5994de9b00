/*
 * Assigns a provider of the avatar actions presenter into a field of an AvatarActionsFragment, and
 * no presenter is created during injection.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions;

import javax.inject.Provider;

public final class AvatarActionsFragment_MembersInjector {
  public static void injectPresenterProvider(AvatarActionsFragment instance, Provider<AvatarActionsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Assigns a provider of the avatar selector presenter into a field of an AvatarSelectorFragment,
 * and no presenter is created during injection.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector;

import javax.inject.Provider;

public final class AvatarSelectorFragment_MembersInjector {
  public static void injectPresenterProvider(AvatarSelectorFragment instance, Provider<AvatarSelectorContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

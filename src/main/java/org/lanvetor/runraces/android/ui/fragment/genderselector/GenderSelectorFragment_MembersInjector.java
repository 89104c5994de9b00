/*
 * Assigns the given provider to a GenderSelectorFragment's presenterProvider field, so the
 * fragment holds a provider rather than one presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector;

import javax.inject.Provider;

public final class GenderSelectorFragment_MembersInjector {
  public static void injectPresenterProvider(GenderSelectorFragment instance,
      Provider<GenderSelectorContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

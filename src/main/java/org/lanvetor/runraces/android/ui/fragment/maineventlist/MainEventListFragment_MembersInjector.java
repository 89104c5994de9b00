/*
 * Sets a MainEventListFragment's presenterProvider field, so the fragment holds a provider of
 * MainEventListContract presenters rather than one instance.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist;

import javax.inject.Provider;

public final class MainEventListFragment_MembersInjector {
  public static void injectPresenterProvider(MainEventListFragment instance,
      Provider<MainEventListContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Assigns a MenuFragment's two injected fields: its presenter provider and its MenuAdapter
 * instance.
 */
package org.lanvetor.runraces.android.ui.fragment.menu;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuAdapter;

public final class MenuFragment_MembersInjector {
  public static void injectPresenterProvider(MenuFragment instance,
      Provider<MenuContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Unlike the presenter, the adapter is stored as a single object, not as a provider.
   */
  public static void injectAdapter(MenuFragment instance, MenuAdapter adapter) {
    instance.adapter = adapter;
  }
}

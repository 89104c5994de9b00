/*
 * Gets the menu's ListItemClickListener from MenuModule.provideListItemClickListener and rejects a
 * null result. It does this both through the get method and through a static call that takes a
 * module.
 */
package org.lanvetor.runraces.android.ui.fragment.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener;

public final class MenuModule_ProvideListItemClickListenerFactory implements Factory<ListItemClickListener> {
  private final MenuModule module;

  public MenuModule_ProvideListItemClickListenerFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public ListItemClickListener get() {
    return Preconditions.checkNotNull(
        module.provideListItemClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static path skips the Factory object and calls the given module directly, with the same
   * null check as get.
   */
  public static ListItemClickListener proxyProvideListItemClickListener(MenuModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListItemClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

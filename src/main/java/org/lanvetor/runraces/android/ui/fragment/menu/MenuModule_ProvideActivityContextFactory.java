/*
 * Supplies an activity Context from a MenuModule for injection. get asks the module held since
 * construction on every call, and nothing is kept between calls.
 */
package org.lanvetor.runraces.android.ui.fragment.menu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideActivityContextFactory implements Factory<Context> {
  private final MenuModule module;

  public MenuModule_ProvideActivityContextFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the activity the given module was built with; a null throws NullPointerException.
   */
  public static Context proxyProvideActivityContext(MenuModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

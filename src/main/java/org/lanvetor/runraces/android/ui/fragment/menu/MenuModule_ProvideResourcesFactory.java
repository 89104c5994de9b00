package org.lanvetor.runraces.android.ui.fragment.menu;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideResourcesFactory implements Factory<Resources> {
  private final MenuModule module;

  private final Provider<Context> contextProvider;

  public MenuModule_ProvideResourcesFactory(MenuModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is fetched anew on each call and only its resources are handed on. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideResourcesFactory create(MenuModule module,
      Provider<Context> contextProvider) {
    return new MenuModule_ProvideResourcesFactory(module, contextProvider);
  }
}

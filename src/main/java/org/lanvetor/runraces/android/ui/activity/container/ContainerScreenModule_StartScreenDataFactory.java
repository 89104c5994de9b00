/*
 * Exposes the module's start screen data as a Factory of Object, so
 * ContainerScreenPresenter_Factory can receive it as a Provider.
 */
package org.lanvetor.runraces.android.ui.activity.container;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ContainerScreenModule_StartScreenDataFactory implements Factory<Object> {
  private final ContainerScreenModule module;

  public ContainerScreenModule_StartScreenDataFactory(ContainerScreenModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public Object get() {
    // Null is allowed here, because get is marked Nullable and no checkNotNull wraps the call. An
    // absent payload reaches the presenter as null.
    return module.startScreenData();
  }

  public static ContainerScreenModule_StartScreenDataFactory create(ContainerScreenModule module) {
    return
        new ContainerScreenModule_StartScreenDataFactory(module);
  }
}

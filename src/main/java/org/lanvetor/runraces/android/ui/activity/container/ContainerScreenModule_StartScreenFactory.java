/*
 * Exposes the module's start screen value as a Factory of String that
 * ContainerScreenPresenter_Factory can consume through a Provider.
 */
package org.lanvetor.runraces.android.ui.activity.container;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ContainerScreenModule_StartScreenFactory implements Factory<String> {
  private final ContainerScreenModule module;

  public ContainerScreenModule_StartScreenFactory(ContainerScreenModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    // The result may be null, since get is marked Nullable and nothing checks the module's return
    // value.
    return module.startScreen();
  }

  public static ContainerScreenModule_StartScreenFactory create(ContainerScreenModule module) {
    return
        new ContainerScreenModule_StartScreenFactory(module);
  }
}

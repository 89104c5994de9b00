/*
 * Supplies the container screen presenter under its contract type. A concrete
 * ContainerScreenPresenter is taken from its provider and passed to the module's presenter method,
 * which decides the object consumers of the contract receive.
 */
package org.lanvetor.runraces.android.ui.activity.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerScreenModule_PresenterFactory implements Factory<ContainerScreenContract.Presenter> {
  private final ContainerScreenModule module;
  private final Provider<ContainerScreenPresenter> presenterProvider;

  public ContainerScreenModule_PresenterFactory(ContainerScreenModule module, Provider<ContainerScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContainerScreenContract.Presenter get() {
    // The concrete presenter is fetched before the module call. checkNotNull turns a null module
    // result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContainerScreenModule_PresenterFactory create(ContainerScreenModule module, Provider<ContainerScreenPresenter> presenterProvider) {
    return
        new ContainerScreenModule_PresenterFactory(module, presenterProvider);
  }
}

/*
 * Supplies the avatar selector presenter under its contract type. get pulls a concrete
 * AvatarSelectorPresenter from its provider, hands it to the module's presenter method and returns
 * what the module gives back. Both steps run again on every call.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarSelectorModule_PresenterFactory implements Factory<AvatarSelectorContract.Presenter> {
  private final AvatarSelectorModule module;

  private final Provider<AvatarSelectorPresenter> avatarSelectorPresenterProvider;

  public AvatarSelectorModule_PresenterFactory(AvatarSelectorModule module,
      Provider<AvatarSelectorPresenter> avatarSelectorPresenterProvider) {
    this.module = module;
    this.avatarSelectorPresenterProvider = avatarSelectorPresenterProvider;
  }

  @Override
  public AvatarSelectorContract.Presenter get() {
    AvatarSelectorContract.Presenter provided = module.presenter(avatarSelectorPresenterProvider.get());
    // A null from the module is turned into a NullPointerException, so get never hands null to its
    // caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AvatarSelectorModule_PresenterFactory create(AvatarSelectorModule module,
      Provider<AvatarSelectorPresenter> avatarSelectorPresenterProvider) {
    return new AvatarSelectorModule_PresenterFactory(module, avatarSelectorPresenterProvider);
  }
}

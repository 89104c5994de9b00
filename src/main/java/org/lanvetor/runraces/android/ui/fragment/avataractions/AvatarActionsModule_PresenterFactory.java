/*
 * Supplies the avatar actions presenter under its contract type. get pulls a concrete
 * AvatarActionsPresenter from its provider, passes it to the module's presenter method and returns
 * what the module gives back. Both steps run again on every call.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarActionsModule_PresenterFactory implements Factory<AvatarActionsContract.Presenter> {
  private final AvatarActionsModule module;

  private final Provider<AvatarActionsPresenter> avatarActionsPresenterProvider;

  public AvatarActionsModule_PresenterFactory(AvatarActionsModule module,
      Provider<AvatarActionsPresenter> avatarActionsPresenterProvider) {
    this.module = module;
    this.avatarActionsPresenterProvider = avatarActionsPresenterProvider;
  }

  @Override
  public AvatarActionsContract.Presenter get() {
    AvatarActionsContract.Presenter provided = module.presenter(avatarActionsPresenterProvider.get());
    // A null from the module is turned into a NullPointerException, so get never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AvatarActionsModule_PresenterFactory create(AvatarActionsModule module,
      Provider<AvatarActionsPresenter> avatarActionsPresenterProvider) {
    return new AvatarActionsModule_PresenterFactory(module, avatarActionsPresenterProvider);
  }
}

/*
 * Supplies the profile password-change screen's presenter under its contract type. Each get call
 * asks the held provider for a concrete presenter, hands it to the module's presenter method, and
 * refuses a null result. Because the provider is queried per call, whether presenters are shared
 * depends on that provider.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfilePasswordChangeModule_PresenterFactory implements Factory<ProfilePasswordChangeContract.Presenter> {
  private final ProfilePasswordChangeModule module;

  private final Provider<ProfilePasswordChangePresenter> profilePasswordChangePresenterProvider;

  public ProfilePasswordChangeModule_PresenterFactory(ProfilePasswordChangeModule module,
      Provider<ProfilePasswordChangePresenter> profilePasswordChangePresenterProvider) {
    this.module = module;
    this.profilePasswordChangePresenterProvider = profilePasswordChangePresenterProvider;
  }

  @Override
  public ProfilePasswordChangeContract.Presenter get() {
    // If module.presenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(module.presenter(profilePasswordChangePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the module and the presenter provider in the same
   * order.
   */
  public static ProfilePasswordChangeModule_PresenterFactory create(
      ProfilePasswordChangeModule module,
      Provider<ProfilePasswordChangePresenter> profilePasswordChangePresenterProvider) {
    return new ProfilePasswordChangeModule_PresenterFactory(module, profilePasswordChangePresenterProvider);
  }
}

/*
 * Produces the UserProfileEditContract.Presenter binding by taking a UserProfileEditPresenter from
 * its provider and passing it through UserProfileEditModule.presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileEditModule_PresenterFactory implements Factory<UserProfileEditContract.Presenter> {
  private final UserProfileEditModule module;

  private final Provider<UserProfileEditPresenter> userProfileEditPresenterProvider;

  public UserProfileEditModule_PresenterFactory(UserProfileEditModule module,
      Provider<UserProfileEditPresenter> userProfileEditPresenterProvider) {
    this.module = module;
    this.userProfileEditPresenterProvider = userProfileEditPresenterProvider;
  }

  @Override
  public UserProfileEditContract.Presenter get() {
    // Nothing is cached: every call repeats the provider lookup and the module call. A null from
    // the module makes checkNotNull throw NullPointerException with the quoted message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.presenter(userProfileEditPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper that calls the constructor.
   */
  public static UserProfileEditModule_PresenterFactory create(UserProfileEditModule module,
      Provider<UserProfileEditPresenter> userProfileEditPresenterProvider) {
    return new UserProfileEditModule_PresenterFactory(module, userProfileEditPresenterProvider);
  }
}

/*
 * Adapts a UserProfilePresenter into the UserProfileContract.Presenter binding by routing it
 * through UserProfileModule.presenter and requiring a non-null result.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_PresenterFactory implements Factory<UserProfileContract.Presenter> {
  private final UserProfileModule module;

  private final Provider<UserProfilePresenter> userProfilePresenterProvider;

  public UserProfileModule_PresenterFactory(UserProfileModule module,
      Provider<UserProfilePresenter> userProfilePresenterProvider) {
    this.module = module;
    this.userProfilePresenterProvider = userProfilePresenterProvider;
  }

  @Override
  public UserProfileContract.Presenter get() {
    // Each get() asks the provider for a presenter and calls the module again. If the module
    // returns null, checkNotNull throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(
        module.presenter(userProfilePresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same module and provider.
   */
  public static UserProfileModule_PresenterFactory create(UserProfileModule module,
      Provider<UserProfilePresenter> userProfilePresenterProvider) {
    return new UserProfileModule_PresenterFactory(module, userProfilePresenterProvider);
  }
}

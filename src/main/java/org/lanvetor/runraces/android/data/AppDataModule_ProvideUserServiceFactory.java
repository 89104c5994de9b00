/*
 * Builds the UserService binding. get() resolves a UserServiceImpl and lets the module's
 * provideUserService choose the UserService returned. If that method returns null, get() throws a
 * NullPointerException with a fixed message.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.data.entities.user.UserServiceImpl;

public final class AppDataModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppDataModule module;

  /**
   * Queried once per get() call; the factory holds only this provider, never a built
   * UserServiceImpl.
   */
  private final Provider<UserServiceImpl> userServiceImplProvider;

  public AppDataModule_ProvideUserServiceFactory(AppDataModule module,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.module = module;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(module.provideUserService(userServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDataModule_ProvideUserServiceFactory create(AppDataModule module,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new AppDataModule_ProvideUserServiceFactory(module, userServiceImplProvider);
  }

  /**
   * Skips the provider: the caller supplies both the module and the implementation, and the same
   * null check applies.
   */
  public static UserService proxyProvideUserService(AppDataModule instance,
      UserServiceImpl userServiceImpl) {
    return Preconditions.checkNotNull(instance.provideUserService(userServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

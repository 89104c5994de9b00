/*
 * Creates UserProfileEditPresenter instances from five providers: navigation through a Cicerone
 * Router, user data, file handling, logout and resource lookup. The constructor only stores the
 * providers, and get() reads every one of them on each call. Each returned presenter is therefore
 * a new object built from whatever those providers yield at that moment.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.file.FileService;
import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.domain.auth.LogoutUseCase;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class UserProfileEditPresenter_Factory implements Factory<UserProfileEditPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public UserProfileEditPresenter_Factory(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.routerProvider = routerProvider;
    this.userServiceProvider = userServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserProfileEditPresenter get() {
    // Arguments are passed by position in router, user service, file service, logout use case,
    // resources order. They must match the UserProfileEditPresenter constructor exactly, since a
    // reordered parameter of the same type would be accepted silently.
    return new UserProfileEditPresenter(routerProvider.get(), userServiceProvider.get(), fileServiceProvider.get(), logoutUseCaseProvider.get(), resourceProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, forwarding the five providers unchanged and in
   * the same order.
   */
  public static UserProfileEditPresenter_Factory create(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<FileService> fileServiceProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new UserProfileEditPresenter_Factory(routerProvider, userServiceProvider, fileServiceProvider, logoutUseCaseProvider, resourceProvider);
  }
}

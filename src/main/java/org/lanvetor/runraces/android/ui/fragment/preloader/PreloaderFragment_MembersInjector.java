/*
 * Writes the given presenter provider straight into the preloader fragment's presenterProvider
 * field, which therefore cannot be private.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader;

import javax.inject.Provider;

public final class PreloaderFragment_MembersInjector {
  public static void injectPresenterProvider(PreloaderFragment instance,
      Provider<PreloaderContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects a Provider of the statistics-map presenter into the fragment by assigning its
 * presenterProvider field directly.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap;

import javax.inject.Provider;

public final class StatisticsMapFragment_MembersInjector {
  public static void injectPresenterProvider(
      StatisticsMapFragment instance,
      Provider<StatisticsMapContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects a Provider of the statistics-actions presenter into the fragment by assigning its
 * presenterProvider field directly.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions;

import javax.inject.Provider;

public final class StatisticsActionsFragment_MembersInjector {
  public static void injectPresenterProvider(
      StatisticsActionsFragment instance,
      Provider<StatisticsActionsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

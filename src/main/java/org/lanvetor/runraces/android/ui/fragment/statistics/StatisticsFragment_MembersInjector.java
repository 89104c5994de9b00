/*
 * Sets two fields on a StatisticsFragment by direct assignment. The presenter arrives as a
 * provider that the fragment calls later, while the StatisticsAdapter arrives as a ready instance.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.statistics.adapter.StatisticsAdapter;

public final class StatisticsFragment_MembersInjector {
  public static void injectPresenterProvider(StatisticsFragment instance,
      Provider<StatisticsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAdapter(StatisticsFragment instance, StatisticsAdapter adapter) {
    instance.adapter = adapter;
  }
}

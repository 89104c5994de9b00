/*
 * Hands a SpecificTrainingStatisticsFragment the provider it later uses to get its presenter. It
 * writes straight to the fragment's presenterProvider field, so that field cannot be private.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics;

import javax.inject.Provider;

public final class SpecificTrainingStatisticsFragment_MembersInjector {
  public static void injectPresenterProvider(SpecificTrainingStatisticsFragment instance,
      Provider<SpecificTrainingStatisticsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

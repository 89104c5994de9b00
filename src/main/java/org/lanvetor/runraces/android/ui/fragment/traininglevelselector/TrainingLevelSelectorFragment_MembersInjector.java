/*
 * Sets the two injected fields of TrainingLevelSelectorFragment, a presenter Provider and a
 * TrainingLevelAdapter instance. Each method writes one field independently, so their call order
 * does not matter.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.traininglevelselector.adapter.TrainingLevelAdapter;

public final class TrainingLevelSelectorFragment_MembersInjector {
  public static void injectPresenterProvider(
      TrainingLevelSelectorFragment instance,
      Provider<TrainingLevelSelectorContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * The adapter is assigned as a ready instance, not wrapped in a Provider.
   */
  public static void injectAdapter(
      TrainingLevelSelectorFragment instance, TrainingLevelAdapter adapter) {
    instance.adapter = adapter;
  }
}

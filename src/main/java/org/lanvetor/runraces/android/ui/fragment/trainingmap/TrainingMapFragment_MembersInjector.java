/*
 * Sets injected dependencies on a TrainingMapFragment by assigning its fields directly, so those
 * fields must be reachable from this package. Each method sets one field and returns nothing.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGenerator;

public final class TrainingMapFragment_MembersInjector {
  public static void injectUserIconGenerator(TrainingMapFragment instance,
      UserIconGenerator userIconGenerator) {
    instance.userIconGenerator = userIconGenerator;
  }

  public static void injectPresenterProvider(TrainingMapFragment instance,
      Provider<TrainingMapContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

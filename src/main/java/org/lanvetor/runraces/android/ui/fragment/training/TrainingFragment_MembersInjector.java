/*
 * Injects a Provider of the training presenter into the fragment's presenterProvider field by
 * plain assignment.
 */
package org.lanvetor.runraces.android.ui.fragment.training;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector {
  public static void injectPresenterProvider(
      TrainingFragment instance, Provider<TrainingContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Assigns the given presenter straight into the activity's package-visible presenter field,
 * replacing any earlier value.
 */
package org.lanvetor.runraces.android.ui.activity.feedback;

public final class FeedbackMessageActivity_MembersInjector {
  public static void injectPresenter(FeedbackMessageActivity instance,
      FeedbackMessageScreenContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

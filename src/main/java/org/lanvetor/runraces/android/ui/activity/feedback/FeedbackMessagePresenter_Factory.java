/*
 * Builds a FeedbackMessagePresenter through its constructor from a view, a feedback service and an
 * analytics service, each taken from its own Provider. Unlike the module factories here, it adds
 * no null check, because a constructor call cannot yield null.
 */
package org.lanvetor.runraces.android.ui.activity.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackService;

public final class FeedbackMessagePresenter_Factory implements Factory<FeedbackMessagePresenter> {
  /**
   * The view arrives through a Provider, so it is resolved only when a presenter is built, not
   * when this factory is created.
   */
  private final Provider<FeedbackMessageScreenContract.View> viewProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FeedbackMessagePresenter_Factory(Provider<FeedbackMessageScreenContract.View> viewProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.viewProvider = viewProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FeedbackMessagePresenter get() {
    // Each call builds a new presenter, with arguments fetched in constructor order; whether the
    // view and services are shared across calls depends on the providers passed in.
    return new FeedbackMessagePresenter(viewProvider.get(), feedbackServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static FeedbackMessagePresenter_Factory create(
      Provider<FeedbackMessageScreenContract.View> viewProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FeedbackMessagePresenter_Factory(viewProvider, feedbackServiceProvider, analyticsServiceProvider);
  }
}

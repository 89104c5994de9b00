/*
 * Builds FeedbackServiceImpl objects for Dagger, each from a FeedbackResource fetched from the
 * stored provider when get runs.
 */
package org.lanvetor.runraces.android.data.entities.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackServiceImpl_Factory implements Factory<FeedbackServiceImpl> {
  private final Provider<FeedbackResource> feedbackResourceProvider;

  public FeedbackServiceImpl_Factory(Provider<FeedbackResource> feedbackResourceProvider) {
    this.feedbackResourceProvider = feedbackResourceProvider;
  }

  @Override
  public FeedbackServiceImpl get() {
    return new FeedbackServiceImpl(feedbackResourceProvider.get());
  }

  public static FeedbackServiceImpl_Factory create(
      Provider<FeedbackResource> feedbackResourceProvider) {
    // Equivalent to calling the constructor. Each call makes a separate factory around the given
    // provider.
    return new FeedbackServiceImpl_Factory(feedbackResourceProvider);
  }
}

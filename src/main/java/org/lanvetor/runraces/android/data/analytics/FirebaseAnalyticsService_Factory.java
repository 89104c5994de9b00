/*
 * Constructs a FirebaseAnalyticsService from a FirebaseAnalytics instance taken from the injected
 * provider.
 */
package org.lanvetor.runraces.android.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsService_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    // There is no null check and no caching here: each call creates a new FirebaseAnalyticsService
    // around whatever the provider returns.
    return new FirebaseAnalyticsService(analyticsProvider.get());
  }

  public static FirebaseAnalyticsService_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FirebaseAnalyticsService_Factory(analyticsProvider);
  }
}

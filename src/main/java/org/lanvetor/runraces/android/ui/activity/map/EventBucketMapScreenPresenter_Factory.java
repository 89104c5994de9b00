/*
 * Builds an EventBucketMapScreenPresenter from a View supplied by a Provider, which is read only
 * when get() is called.
 */
package org.lanvetor.runraces.android.ui.activity.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventBucketMapScreenPresenter_Factory implements Factory<EventBucketMapScreenPresenter> {
  private final Provider<EventBucketMapScreenContract.View> viewProvider;

  public EventBucketMapScreenPresenter_Factory(
      Provider<EventBucketMapScreenContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EventBucketMapScreenPresenter get() {
    // Each call constructs a new presenter around whatever view the provider returns at that
    // moment.
    return new EventBucketMapScreenPresenter(viewProvider.get());
  }

  public static EventBucketMapScreenPresenter_Factory create(
      Provider<EventBucketMapScreenContract.View> viewProvider) {
    return new EventBucketMapScreenPresenter_Factory(viewProvider);
  }
}

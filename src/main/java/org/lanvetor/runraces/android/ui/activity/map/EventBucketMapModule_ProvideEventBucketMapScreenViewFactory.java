/*
 * Supplies the event bucket map screen's View from the module's argument-free
 * provideEventBucketMapScreenView method. The module is the factory's only state.
 */
package org.lanvetor.runraces.android.ui.activity.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventBucketMapModule_ProvideEventBucketMapScreenViewFactory implements Factory<EventBucketMapScreenContract.View> {
  private final EventBucketMapModule module;

  public EventBucketMapModule_ProvideEventBucketMapScreenViewFactory(
      EventBucketMapModule module) {
    this.module = module;
  }

  @Override
  public EventBucketMapScreenContract.View get() {
    // A null from the module throws a NullPointerException with this message, so consumers of the
    // View never receive null from here.
    return Preconditions.checkNotNull(module.provideEventBucketMapScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBucketMapModule_ProvideEventBucketMapScreenViewFactory create(
      EventBucketMapModule module) {
    return new EventBucketMapModule_ProvideEventBucketMapScreenViewFactory(module);
  }
}

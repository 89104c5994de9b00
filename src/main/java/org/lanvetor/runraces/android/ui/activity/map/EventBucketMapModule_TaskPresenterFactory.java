/*
 * Supplies the event bucket map screen's Presenter contract. It takes an
 * EventBucketMapScreenPresenter from its provider and passes it through the module's taskPresenter
 * method.
 */
package org.lanvetor.runraces.android.ui.activity.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventBucketMapModule_TaskPresenterFactory implements Factory<EventBucketMapScreenContract.Presenter> {
  private final EventBucketMapModule module;

  private final Provider<EventBucketMapScreenPresenter> presenterProvider;

  public EventBucketMapModule_TaskPresenterFactory(EventBucketMapModule module,
      Provider<EventBucketMapScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventBucketMapScreenContract.Presenter get() {
    // The provider is read on every call before the module runs. A null return from taskPresenter
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.taskPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBucketMapModule_TaskPresenterFactory create(EventBucketMapModule module,
      Provider<EventBucketMapScreenPresenter> presenterProvider) {
    return new EventBucketMapModule_TaskPresenterFactory(module, presenterProvider);
  }
}

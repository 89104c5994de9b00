/*
 * Supplies the event filters screen's View by delegating to the module with no other inputs. The
 * module instance alone decides which view is returned.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFiltersModule_ProvideEventFiltersScreenViewFactory implements Factory<EventFiltersScreenContract.View> {
  private final EventFiltersModule module;

  public EventFiltersModule_ProvideEventFiltersScreenViewFactory(EventFiltersModule module) {
    this.module = module;
  }

  @Override
  public EventFiltersScreenContract.View get() {
    // A null view from the module throws an exception here rather than reaching the presenter that
    // depends on it.
    return Preconditions.checkNotNull(module.provideEventFiltersScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventFiltersModule_ProvideEventFiltersScreenViewFactory create(
      EventFiltersModule module) {
    return new EventFiltersModule_ProvideEventFiltersScreenViewFactory(module);
  }
}

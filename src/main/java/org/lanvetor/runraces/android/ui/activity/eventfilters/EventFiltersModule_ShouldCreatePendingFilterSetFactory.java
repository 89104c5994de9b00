/*
 * Exposes the module's flag for whether a pending filter set should be created, so that it can be
 * injected as a Boolean.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import dagger.internal.Factory;

public final class EventFiltersModule_ShouldCreatePendingFilterSetFactory implements Factory<Boolean> {
  private final EventFiltersModule module;

  public EventFiltersModule_ShouldCreatePendingFilterSetFactory(EventFiltersModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module's value is returned as is, with no null check, unlike the list and view
    // factories.
    return module.shouldCreatePendingFilterSet();
  }

  public static EventFiltersModule_ShouldCreatePendingFilterSetFactory create(
      EventFiltersModule module) {
    return new EventFiltersModule_ShouldCreatePendingFilterSetFactory(module);
  }
}

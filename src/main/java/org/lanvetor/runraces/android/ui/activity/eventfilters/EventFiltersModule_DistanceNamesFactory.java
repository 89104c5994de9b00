/*
 * Supplies the list of distance names for the event filters screen. On each get call it takes a
 * Context from the context provider and asks the module to build the list from it.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EventFiltersModule_DistanceNamesFactory implements Factory<List<String>> {
  private final EventFiltersModule module;

  private final Provider<Context> contextProvider;

  public EventFiltersModule_DistanceNamesFactory(EventFiltersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // A fresh Context is fetched on every call and the module's result is not cached. A null list
    // throws a NullPointerException carrying the given message instead of being passed on.
    return Preconditions.checkNotNull(module.distanceNames(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventFiltersModule_DistanceNamesFactory create(EventFiltersModule module,
      Provider<Context> contextProvider) {
    return new EventFiltersModule_DistanceNamesFactory(module, contextProvider);
  }
}

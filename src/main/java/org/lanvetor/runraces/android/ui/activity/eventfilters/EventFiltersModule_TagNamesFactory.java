/*
 * Supplies the tag names for the event filters screen. The module builds the list from a Context
 * that is fetched from the provider each time get runs.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EventFiltersModule_TagNamesFactory implements Factory<List<String>> {
  private final EventFiltersModule module;

  private final Provider<Context> contextProvider;

  public EventFiltersModule_TagNamesFactory(EventFiltersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // Nothing is cached between calls. If the module returns null, an exception with the given
    // message is thrown instead of an empty or missing list reaching callers.
    return Preconditions.checkNotNull(module.tagNames(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventFiltersModule_TagNamesFactory create(EventFiltersModule module,
      Provider<Context> contextProvider) {
    return new EventFiltersModule_TagNamesFactory(module, contextProvider);
  }
}

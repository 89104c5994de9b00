/*
 * Supplies the sort variant names shown on the event filters screen. The module builds the list
 * from a Context that is obtained anew from the provider on each get.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class EventFiltersModule_SortVariantNamesFactory implements Factory<List<String>> {
  private final EventFiltersModule module;

  private final Provider<Context> contextProvider;

  public EventFiltersModule_SortVariantNamesFactory(EventFiltersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // The result is not cached, so repeated calls may return distinct lists. A null list is
    // rejected with an exception carrying the message shown.
    return Preconditions.checkNotNull(module.sortVariantNames(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventFiltersModule_SortVariantNamesFactory create(EventFiltersModule module,
      Provider<Context> contextProvider) {
    return new EventFiltersModule_SortVariantNamesFactory(module, contextProvider);
  }
}

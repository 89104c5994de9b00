/*
 * Supplies the date filter screen's View by asking the module directly, with no other
 * dependencies. The module instance therefore determines which view is returned.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateFilterModule_ProvideDateFilterScreenViewFactory implements Factory<DateFilterScreenContract.View> {
  private final DateFilterModule module;

  public DateFilterModule_ProvideDateFilterScreenViewFactory(DateFilterModule module) {
    this.module = module;
  }

  @Override
  public DateFilterScreenContract.View get() {
    // A null from the module is turned into an exception here, so the presenter never receives a
    // missing view.
    return Preconditions.checkNotNull(module.provideDateFilterScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DateFilterModule_ProvideDateFilterScreenViewFactory create(
      DateFilterModule module) {
    return new DateFilterModule_ProvideDateFilterScreenViewFactory(module);
  }
}

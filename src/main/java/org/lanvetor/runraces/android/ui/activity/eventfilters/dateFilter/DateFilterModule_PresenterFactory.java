/*
 * Turns a concrete DateFilterPresenter into the date filter contract's Presenter type. The get
 * method takes a presenter from the provider and passes it through the module's presenter method,
 * whose result is what gets injected.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DateFilterModule_PresenterFactory implements Factory<DateFilterScreenContract.Presenter> {
  private final DateFilterModule module;

  private final Provider<DateFilterPresenter> presenterProvider;

  public DateFilterModule_PresenterFactory(DateFilterModule module,
      Provider<DateFilterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DateFilterScreenContract.Presenter get() {
    // Each call asks the provider again, so sharing of presenter instances depends on the
    // provider's scoping. A null from the module throws an exception here.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DateFilterModule_PresenterFactory create(DateFilterModule module,
      Provider<DateFilterPresenter> presenterProvider) {
    return new DateFilterModule_PresenterFactory(module, presenterProvider);
  }
}

/*
 * Adapts a CountryMonthsEventsPresenter to the CountryMonthsEventsContract.Presenter type. Each
 * get() pulls a presenter from the provider, hands it to the module's presenter() method and
 * returns the result after a null check.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryMonthsEventsModule_PresenterFactory
    implements Factory<CountryMonthsEventsContract.Presenter> {
  private final CountryMonthsEventsModule module;

  /**
   * Consulted on every get(). This class keeps no presenter, so whether one presenter is reused
   * depends on this provider.
   */
  private final Provider<CountryMonthsEventsPresenter> countryMonthsEventsPresenterProvider;

  public CountryMonthsEventsModule_PresenterFactory(
      CountryMonthsEventsModule module,
      Provider<CountryMonthsEventsPresenter> countryMonthsEventsPresenterProvider) {
    this.module = module;
    this.countryMonthsEventsPresenterProvider = countryMonthsEventsPresenterProvider;
  }

  @Override
  public CountryMonthsEventsContract.Presenter get() {
    // Order matters: the provider is read before the module runs. A null from presenter() raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.presenter(countryMonthsEventsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static CountryMonthsEventsModule_PresenterFactory create(
      CountryMonthsEventsModule module,
      Provider<CountryMonthsEventsPresenter> countryMonthsEventsPresenterProvider) {
    return new CountryMonthsEventsModule_PresenterFactory(module, countryMonthsEventsPresenterProvider);
  }
}

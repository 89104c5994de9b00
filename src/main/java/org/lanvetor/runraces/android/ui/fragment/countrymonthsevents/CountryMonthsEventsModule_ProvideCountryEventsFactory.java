/*
 * Supplies the CountryEvents value that the months events module returns from
 * provideCountryEvents(). A null result is rejected with a NullPointerException.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents;

public final class CountryMonthsEventsModule_ProvideCountryEventsFactory
    implements Factory<CountryEvents> {
  private final CountryMonthsEventsModule module;

  public CountryMonthsEventsModule_ProvideCountryEventsFactory(CountryMonthsEventsModule module) {
    this.module = module;
  }

  @Override
  public CountryEvents get() {
    // The module is asked anew on every get(). Whether the same CountryEvents object comes back
    // each time is up to the module.
    return Preconditions.checkNotNull(
        module.provideCountryEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CountryMonthsEventsModule_ProvideCountryEventsFactory create(
      CountryMonthsEventsModule module) {
    return new CountryMonthsEventsModule_ProvideCountryEventsFactory(module);
  }
}

/*
 * Supplies the country name from the country list module. Unlike the other factories here, it
 * passes a null result through unchecked, as the @Nullable on get() allows.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class CountryListModule_ProvideCountryNameFactory
    implements Factory<String> {
  private final CountryListModule module;

  public CountryListModule_ProvideCountryNameFactory(CountryListModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    // Callers must handle a null name, because nothing here replaces or rejects it.
    return module.provideCountryName();
  }

  public static CountryListModule_ProvideCountryNameFactory create(CountryListModule module) {
    return new CountryListModule_ProvideCountryNameFactory(module);
  }
}

/*
 * Supplies the EventsByCountryContract.Presenter binding by passing an EventsByCountryPresenter
 * from its provider through EventsByCountryModule.presenter and checking the returned value
 * against null.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsByCountryModule_PresenterFactory
    implements Factory<EventsByCountryContract.Presenter> {
  private final EventsByCountryModule module;

  private final Provider<EventsByCountryPresenter> eventsByCountryPresenterProvider;

  public EventsByCountryModule_PresenterFactory(
      EventsByCountryModule module,
      Provider<EventsByCountryPresenter> eventsByCountryPresenterProvider) {
    this.module = module;
    this.eventsByCountryPresenterProvider = eventsByCountryPresenterProvider;
  }

  /**
   * The provider is queried on every call. If the module returns null, Preconditions.checkNotNull
   * throws NullPointerException carrying the message below, so this binding never yields null.
   */
  @Override
  public EventsByCountryContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(eventsByCountryPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsByCountryModule_PresenterFactory create(
      EventsByCountryModule module,
      Provider<EventsByCountryPresenter> eventsByCountryPresenterProvider) {
    return new EventsByCountryModule_PresenterFactory(module, eventsByCountryPresenterProvider);
  }
}

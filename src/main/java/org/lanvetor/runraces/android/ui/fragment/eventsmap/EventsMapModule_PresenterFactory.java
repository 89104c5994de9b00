/*
 * Supplies the EventsMapContract.Presenter binding from an EventsMapPresenter provider routed
 * through EventsMapModule.presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsMapModule_PresenterFactory
    implements Factory<EventsMapContract.Presenter> {
  private final EventsMapModule module;

  private final Provider<EventsMapPresenter> eventsMapPresenterProvider;

  public EventsMapModule_PresenterFactory(
      EventsMapModule module, Provider<EventsMapPresenter> eventsMapPresenterProvider) {
    this.module = module;
    this.eventsMapPresenterProvider = eventsMapPresenterProvider;
  }

  /**
   * Calls the provider each time and hands the presenter to the module. If the module returns
   * null, this throws NullPointerException with the message below; otherwise the module's return
   * value goes straight to the caller.
   */
  @Override
  public EventsMapContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(eventsMapPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsMapModule_PresenterFactory create(
      EventsMapModule module, Provider<EventsMapPresenter> eventsMapPresenterProvider) {
    return new EventsMapModule_PresenterFactory(module, eventsMapPresenterProvider);
  }
}

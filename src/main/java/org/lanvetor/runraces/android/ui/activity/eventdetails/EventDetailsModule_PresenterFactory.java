/*
 * Supplies the event details presenter under its contract type. A concrete EventDetailsPresenter
 * is taken from its provider and passed through the module's presenter method, which decides the
 * object consumers of the contract receive.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsModule_PresenterFactory implements Factory<EventDetailsScreenContract.Presenter> {
  private final EventDetailsModule module;
  private final Provider<EventDetailsPresenter> presenterProvider;

  public EventDetailsModule_PresenterFactory(EventDetailsModule module, Provider<EventDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventDetailsScreenContract.Presenter get() {
    // The provider is read before the module runs. checkNotNull throws a NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventDetailsModule_PresenterFactory create(EventDetailsModule module, Provider<EventDetailsPresenter> presenterProvider) {
    return
        new EventDetailsModule_PresenterFactory(module, presenterProvider);
  }
}

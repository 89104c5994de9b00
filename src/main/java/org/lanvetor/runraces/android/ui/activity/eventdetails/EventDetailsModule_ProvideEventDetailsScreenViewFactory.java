/*
 * Exposes the module's event details screen view under its contract type, so
 * EventDetailsPresenter_Factory can receive the view through a Provider.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailsModule_ProvideEventDetailsScreenViewFactory implements Factory<EventDetailsScreenContract.View> {
  private final EventDetailsModule module;

  public EventDetailsModule_ProvideEventDetailsScreenViewFactory(EventDetailsModule module) {
    this.module = module;
  }

  @Override
  public EventDetailsScreenContract.View get() {
    // The module is called on every get. A null view is rejected here with a NullPointerException,
    // so the presenter is never built with a null view from this factory.
    return Preconditions.checkNotNull(module.provideEventDetailsScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventDetailsModule_ProvideEventDetailsScreenViewFactory create(EventDetailsModule module) {
    return
        new EventDetailsModule_ProvideEventDetailsScreenViewFactory(module);
  }
}

/*
 * Exposes the module's Event as a Factory, so the event details presenter can receive it through a
 * Provider.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.data.entities.event.model.Event;

public final class EventDetailsModule_ProvideEventFactory implements Factory<Event> {
  private final EventDetailsModule module;

  public EventDetailsModule_ProvideEventFactory(EventDetailsModule module) {
    this.module = module;
  }

  @Override
  public Event get() {
    // A null event from provideEvent is not passed on: checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideEvent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventDetailsModule_ProvideEventFactory create(EventDetailsModule module) {
    return
        new EventDetailsModule_ProvideEventFactory(module);
  }
}

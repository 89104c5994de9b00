/*
 * Supplies EventSortSettingsImpl objects, which need no dependencies, through one shared stateless
 * factory. Create always returns that instance, while get builds a new object on each call.
 */
package org.lanvetor.runraces.android.data.entities.event;

import dagger.internal.Factory;

public final class EventSortSettingsImpl_Factory implements Factory<EventSortSettingsImpl> {
  private static final EventSortSettingsImpl_Factory INSTANCE = new EventSortSettingsImpl_Factory();

  @Override
  public EventSortSettingsImpl get() {
    return new EventSortSettingsImpl();
  }

  public static EventSortSettingsImpl_Factory create() {
    return INSTANCE;
  }
}

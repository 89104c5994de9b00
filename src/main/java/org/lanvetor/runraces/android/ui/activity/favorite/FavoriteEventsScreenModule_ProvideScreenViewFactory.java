/*
 * Supplies the event list contract's View for the favorite events screen by calling the module's
 * provideScreenView. That method takes no arguments, so this factory holds only the module.
 */
package org.lanvetor.runraces.android.ui.activity.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenContract;

public final class FavoriteEventsScreenModule_ProvideScreenViewFactory implements Factory<EventListScreenContract.View> {
  private final FavoriteEventsScreenModule module;

  public FavoriteEventsScreenModule_ProvideScreenViewFactory(FavoriteEventsScreenModule module) {
    this.module = module;
  }

  @Override
  public EventListScreenContract.View get() {
    return Preconditions.checkNotNull(module.provideScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same call and null check as get(), for callers that hold a module but not a factory
   * instance.
   */
  public static EventListScreenContract.View proxyProvideScreenView(
      FavoriteEventsScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the favorite events screen's presenter, typed as the event list contract's Presenter.
 * It takes a FavoriteEventsScreenPresenter from its provider and passes it through the module's
 * presenter method.
 */
package org.lanvetor.runraces.android.ui.activity.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenContract;

public final class FavoriteEventsScreenModule_PresenterFactory implements Factory<EventListScreenContract.Presenter> {
  private final FavoriteEventsScreenModule module;

  private final Provider<FavoriteEventsScreenPresenter> presenterProvider;

  public FavoriteEventsScreenModule_PresenterFactory(
      FavoriteEventsScreenModule module, Provider<FavoriteEventsScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventListScreenContract.Presenter get() {
    // The presenter provider is read on every call, and a null result from the module fails at
    // once with the given message.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static path skips the provider: the caller passes the module and the presenter directly,
   * and the null check is the same as in get().
   */
  public static EventListScreenContract.Presenter proxyPresenter(FavoriteEventsScreenModule instance,
      FavoriteEventsScreenPresenter presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

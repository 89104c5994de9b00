/*
 * Turns a concrete EventFiltersPresenter into the screen contract's Presenter type. The get method
 * pulls a presenter from the provider and hands it to the module's presenter method, which decides
 * what is exposed.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventFiltersModule_PresenterFactory implements Factory<EventFiltersScreenContract.Presenter> {
  private final EventFiltersModule module;

  private final Provider<EventFiltersPresenter> presenterProvider;

  public EventFiltersModule_PresenterFactory(EventFiltersModule module,
      Provider<EventFiltersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventFiltersScreenContract.Presenter get() {
    // Each call asks the provider for a presenter, so whether the same instance comes back depends
    // on how that provider is scoped. A null from the module fails here with an exception.
    return Preconditions.checkNotNull(module.presenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventFiltersModule_PresenterFactory create(EventFiltersModule module,
      Provider<EventFiltersPresenter> presenterProvider) {
    return new EventFiltersModule_PresenterFactory(module, presenterProvider);
  }
}

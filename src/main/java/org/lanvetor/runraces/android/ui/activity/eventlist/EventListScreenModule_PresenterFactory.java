/*
 * Supplies the event list screen's Presenter by handing an event service, an analytics service and
 * a resource provider to the module's presenter method. The three Providers are only stored at
 * construction and are read when get() runs. Each get() call therefore fetches the dependencies
 * again and calls the module again. The static create method wires the same four inputs as the
 * constructor.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

public final class EventListScreenModule_PresenterFactory implements Factory<EventListScreenContract.Presenter> {
  private final EventListScreenModule module;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EventListScreenModule_PresenterFactory(EventListScreenModule module,
      Provider<EventService> eventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.eventServiceProvider = eventServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EventListScreenContract.Presenter get() {
    // The providers are read in argument order. If the module returns null,
    // Preconditions.checkNotNull throws a NullPointerException with this message instead of
    // passing null on to the screen.
    return Preconditions.checkNotNull(module.presenter(eventServiceProvider.get(), analyticsServiceProvider.get(), resourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventListScreenModule_PresenterFactory create(EventListScreenModule module,
      Provider<EventService> eventServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EventListScreenModule_PresenterFactory(module, eventServiceProvider, analyticsServiceProvider, resourceProvider);
  }
}

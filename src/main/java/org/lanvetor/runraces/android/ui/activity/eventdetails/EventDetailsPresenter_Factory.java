/*
 * Builds an EventDetailsPresenter from four providers: the screen view, the Event to show, an
 * EventService and an AnalyticsService. The view and the event come through the module's
 * factories, both of which reject null, so this presenter depends on the module being set up with
 * both. The result is the concrete presenter type that EventDetailsModule_PresenterFactory takes
 * as input.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.event.EventService;
import org.lanvetor.runraces.android.data.entities.event.model.Event;

public final class EventDetailsPresenter_Factory implements Factory<EventDetailsPresenter> {
  /**
   * The view reaches the presenter through this constructor argument, not through a separate
   * setter.
   */
  private final Provider<EventDetailsScreenContract.View> viewProvider;
  private final Provider<Event> eventProvider;
  private final Provider<EventService> eventServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public EventDetailsPresenter_Factory(Provider<EventDetailsScreenContract.View> viewProvider, Provider<Event> eventProvider, Provider<EventService> eventServiceProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.viewProvider = viewProvider;
    this.eventProvider = eventProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public EventDetailsPresenter get() {
    // Each call builds a new presenter and reads every provider again, in the order view, event,
    // event service, analytics service. Any exception from a provider's get propagates out of this
    // method.
    return new EventDetailsPresenter(viewProvider.get(), eventProvider.get(), eventServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static EventDetailsPresenter_Factory create(Provider<EventDetailsScreenContract.View> viewProvider, Provider<Event> eventProvider, Provider<EventService> eventServiceProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return
        new EventDetailsPresenter_Factory(viewProvider, eventProvider, eventServiceProvider, analyticsServiceProvider);
  }
}

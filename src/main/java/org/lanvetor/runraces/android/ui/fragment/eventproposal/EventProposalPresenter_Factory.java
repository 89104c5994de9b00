/*
 * Builds EventProposalPresenter instances from five dependency providers: router, resource
 * provider, user service, event proposal service and analytics service. The providers are stored
 * at construction and read only when get runs, so dependencies are resolved on each call rather
 * than up front. create is a static shortcut to the constructor with the same argument order.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.analytics.AnalyticsService;
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalService;
import org.lanvetor.runraces.android.data.entities.user.UserService;
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider;

import ru.terrakok.cicerone.Router;

public final class EventProposalPresenter_Factory implements Factory<EventProposalPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EventProposalService> eventProposalServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only holds the providers without calling them, so building the factory creates no dependency
   * yet.
   */
  public EventProposalPresenter_Factory(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserService> userServiceProvider,
      Provider<EventProposalService> eventProposalServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventProposalServiceProvider = eventProposalServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Every call constructs a new presenter and calls get once on each of the five providers, in
   * constructor order. The argument order must match EventProposalPresenter's constructor. No null
   * check is applied here, unlike the module-based factories.
   */
  @Override
  public EventProposalPresenter get() {
    return new EventProposalPresenter(
        routerProvider.get(),
        resourceProvider.get(),
        userServiceProvider.get(),
        eventProposalServiceProvider.get(),
        analyticsServiceProvider.get());
  }

  public static EventProposalPresenter_Factory create(
      Provider<Router> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserService> userServiceProvider,
      Provider<EventProposalService> eventProposalServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new EventProposalPresenter_Factory(
        routerProvider,
        resourceProvider,
        userServiceProvider,
        eventProposalServiceProvider,
        analyticsServiceProvider);
  }
}

/*
 * Wraps an ApiClient provider so Dagger can build EventProposalServiceImpl objects on demand. The
 * provider is stored at construction and read once per get call.
 */
package org.lanvetor.runraces.android.data.entities.eventproposal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class EventProposalServiceImpl_Factory implements Factory<EventProposalServiceImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public EventProposalServiceImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public EventProposalServiceImpl get() {
    // The client is taken from the provider at this moment, so its lifetime follows the provider,
    // not this factory.
    return new EventProposalServiceImpl(apiClientProvider.get());
  }

  public static EventProposalServiceImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new EventProposalServiceImpl_Factory(apiClientProvider);
  }
}

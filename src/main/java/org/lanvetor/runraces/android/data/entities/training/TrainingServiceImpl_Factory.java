/*
 * Builds TrainingServiceImpl objects for Dagger from two providers, one for the local training
 * store and one for the ApiClient. Both providers are fixed at construction. Each get call reads
 * the store provider first, then the client provider, and hands both to a new service.
 */
package org.lanvetor.runraces.android.data.entities.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore;
import org.lanvetor.runraces.android.data.network.api.ApiClient;

public final class TrainingServiceImpl_Factory implements Factory<TrainingServiceImpl> {
  private final Provider<TrainingLocalStore> trainingLocalStoreProvider;

  private final Provider<ApiClient> apiClientProvider;

  public TrainingServiceImpl_Factory(Provider<TrainingLocalStore> trainingLocalStoreProvider,
      Provider<ApiClient> apiClientProvider) {
    this.trainingLocalStoreProvider = trainingLocalStoreProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TrainingServiceImpl get() {
    // The argument order follows the TrainingServiceImpl constructor: local store first, then API
    // client.
    return new TrainingServiceImpl(trainingLocalStoreProvider.get(), apiClientProvider.get());
  }

  public static TrainingServiceImpl_Factory create(
      Provider<TrainingLocalStore> trainingLocalStoreProvider,
      Provider<ApiClient> apiClientProvider) {
    return new TrainingServiceImpl_Factory(trainingLocalStoreProvider, apiClientProvider);
  }
}

/*
 * Supplies a TrainingService by pulling a TrainingServiceImpl from its provider and passing it
 * through the module's provideTrainingService method. A null result is rejected with a
 * NullPointerException. The static proxy makes the same module call for a caller that already has
 * the implementation.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.training.TrainingService;
import org.lanvetor.runraces.android.data.entities.training.TrainingServiceImpl;

public final class AppDataModule_ProvideTrainingServiceFactory implements Factory<TrainingService> {
  private final AppDataModule module;

  private final Provider<TrainingServiceImpl> trainingServiceImplProvider;

  public AppDataModule_ProvideTrainingServiceFactory(AppDataModule module,
      Provider<TrainingServiceImpl> trainingServiceImplProvider) {
    this.module = module;
    this.trainingServiceImplProvider = trainingServiceImplProvider;
  }

  @Override
  public TrainingService get() {
    // Each call asks the provider again; this factory caches nothing, so any reuse of the
    // implementation is up to the provider passed in.
    return Preconditions.checkNotNull(module.provideTrainingService(trainingServiceImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDataModule_ProvideTrainingServiceFactory create(AppDataModule module,
      Provider<TrainingServiceImpl> trainingServiceImplProvider) {
    return new AppDataModule_ProvideTrainingServiceFactory(module, trainingServiceImplProvider);
  }

  public static TrainingService proxyProvideTrainingService(AppDataModule instance,
      TrainingServiceImpl trainingServiceImpl) {
    return Preconditions.checkNotNull(instance.provideTrainingService(trainingServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TrainingLocalStore for Dagger. It resolves a TrainingLocalStoreImpl from its provider
 * and hands it to the module's provideTrainingLocalStore method, which decides what is returned.
 * get() and the static proxy share the same null check, so both throw a NullPointerException
 * instead of passing on a null store.
 */
package org.lanvetor.runraces.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore;
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStoreImpl;

public final class AppDataModule_ProvideTrainingLocalStoreFactory implements Factory<TrainingLocalStore> {
  /**
   * Held for the factory's lifetime; its provideTrainingLocalStore method picks the concrete store
   * returned.
   */
  private final AppDataModule module;

  private final Provider<TrainingLocalStoreImpl> trainingLocalStoreImplProvider;

  public AppDataModule_ProvideTrainingLocalStoreFactory(AppDataModule module,
      Provider<TrainingLocalStoreImpl> trainingLocalStoreImplProvider) {
    this.module = module;
    this.trainingLocalStoreImplProvider = trainingLocalStoreImplProvider;
  }

  @Override
  public TrainingLocalStore get() {
    // The implementation is fetched from its provider on every call, before the module method
    // runs; the factory itself keeps no instance.
    return Preconditions.checkNotNull(module.provideTrainingLocalStore(trainingLocalStoreImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDataModule_ProvideTrainingLocalStoreFactory create(AppDataModule module,
      Provider<TrainingLocalStoreImpl> trainingLocalStoreImplProvider) {
    return new AppDataModule_ProvideTrainingLocalStoreFactory(module, trainingLocalStoreImplProvider);
  }

  /**
   * Same path as get() for a caller that already holds a TrainingLocalStoreImpl, so no provider is
   * involved.
   */
  public static TrainingLocalStore proxyProvideTrainingLocalStore(AppDataModule instance,
      TrainingLocalStoreImpl trainingLocalStoreImpl) {
    return Preconditions.checkNotNull(instance.provideTrainingLocalStore(trainingLocalStoreImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Binds the AnalyticsService interface to a FirebaseAnalyticsService. get() obtains the concrete
 * service from its provider and passes it to the module's firebaseAnalyticsService method, whose
 * return value becomes the AnalyticsService. A null return becomes a NullPointerException both
 * here and in the static proxy, so this path never hands null to consumers of AnalyticsService.
 */
package org.lanvetor.runraces.android.data.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_FirebaseAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public AnalyticsModule_FirebaseAnalyticsServiceFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.module = module;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsService get() {
    // The concrete service is resolved before the module method runs, so a failure while building
    // it surfaces here, before any module logic.
    return Preconditions.checkNotNull(module.firebaseAnalyticsService(firebaseAnalyticsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_FirebaseAnalyticsServiceFactory create(
      AnalyticsModule module,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new AnalyticsModule_FirebaseAnalyticsServiceFactory(module, firebaseAnalyticsServiceProvider);
  }

  /** Proxies {@link AnalyticsModule#firebaseAnalyticsService(FirebaseAnalyticsService)}. */
  public static AnalyticsService proxyFirebaseAnalyticsService(AnalyticsModule instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    return Preconditions.checkNotNull(instance.firebaseAnalyticsService(firebaseAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

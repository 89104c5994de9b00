/*
 * Builds TrainingMapPresenter objects from three providers: a Cicerone Router, a UserService and a
 * GeoLocationService. The constructor only stores the providers, and they are read only when get()
 * runs, so each dependency is resolved when a presenter is created.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService;
import org.lanvetor.runraces.android.data.entities.user.UserService;

import ru.terrakok.cicerone.Router;

public final class TrainingMapPresenter_Factory implements Factory<TrainingMapPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<GeoLocationService> geoLocationServiceProvider;

  public TrainingMapPresenter_Factory(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<GeoLocationService> geoLocationServiceProvider) {
    this.routerProvider = routerProvider;
    this.userServiceProvider = userServiceProvider;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
  }

  @Override
  public TrainingMapPresenter get() {
    // Every call constructs a new presenter. Arguments are passed by position in router, user
    // service, geolocation order, which must match the TrainingMapPresenter constructor.
    return new TrainingMapPresenter(routerProvider.get(), userServiceProvider.get(), geoLocationServiceProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static TrainingMapPresenter_Factory create(Provider<Router> routerProvider,
      Provider<UserService> userServiceProvider,
      Provider<GeoLocationService> geoLocationServiceProvider) {
    return new TrainingMapPresenter_Factory(routerProvider, userServiceProvider, geoLocationServiceProvider);
  }
}

/*
 * Provides MapViewContract.Presenter as a Dagger Factory. Each get call obtains a MapViewPresenter
 * from the stored provider and returns the module's presenter result for it.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapViewModule_PresenterFactory implements Factory<MapViewContract.Presenter> {
  private final MapViewModule module;

  private final Provider<MapViewPresenter> mapViewPresenterProvider;

  public MapViewModule_PresenterFactory(MapViewModule module,
      Provider<MapViewPresenter> mapViewPresenterProvider) {
    this.module = module;
    this.mapViewPresenterProvider = mapViewPresenterProvider;
  }

  @Override
  public MapViewContract.Presenter get() {
    // A null from module.presenter is rejected with a NullPointerException carrying this message,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.presenter(mapViewPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapViewModule_PresenterFactory create(MapViewModule module,
      Provider<MapViewPresenter> mapViewPresenterProvider) {
    return new MapViewModule_PresenterFactory(module, mapViewPresenterProvider);
  }
}

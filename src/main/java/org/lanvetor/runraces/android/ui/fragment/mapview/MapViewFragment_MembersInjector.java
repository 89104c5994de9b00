/*
 * Writes the given provider into a MapViewFragment's presenterProvider field, overwriting whatever
 * value the field held.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview;

import javax.inject.Provider;

public final class MapViewFragment_MembersInjector {
  public static void injectPresenterProvider(MapViewFragment instance,
      Provider<MapViewContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

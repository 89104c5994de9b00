/*
 * Binds MapViewPresenter as the MapViewContract.Presenter implementation for Dagger.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import dagger.Module
import dagger.Provides

@Module
class MapViewModule {

    @Provides
    fun presenter(mapViewPresenter: MapViewPresenter): MapViewContract.Presenter = mapViewPresenter
}

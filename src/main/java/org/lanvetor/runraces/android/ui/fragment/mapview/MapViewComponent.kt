/*
 * Dagger subcomponent installing MapViewModule to inject a MapViewFragment's fields.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import dagger.Subcomponent

@Subcomponent(modules = [MapViewModule::class])
interface MapViewComponent {
    fun inject(fragment: MapViewFragment)
}

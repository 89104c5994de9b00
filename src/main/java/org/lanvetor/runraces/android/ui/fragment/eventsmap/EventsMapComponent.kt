/*
 * Dagger subcomponent that injects EventsMapFragment with the bindings from EventsMapModule.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import dagger.Subcomponent

@Subcomponent(
    modules = [
        EventsMapModule::class
    ]
)
interface EventsMapComponent {

    fun inject(fragment: EventsMapFragment)

}

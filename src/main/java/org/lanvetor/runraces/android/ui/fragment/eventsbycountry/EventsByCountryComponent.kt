/*
 * Dagger subcomponent that uses EventsByCountryModule to fill EventsByCountryFragment's injected
 * fields.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import dagger.Subcomponent

@Subcomponent(modules = [EventsByCountryModule::class])
interface EventsByCountryComponent {

    fun inject(fragment: EventsByCountryFragment)
}

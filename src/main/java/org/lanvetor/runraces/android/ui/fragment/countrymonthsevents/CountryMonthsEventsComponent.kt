/*
 * Dagger subcomponent that injects a CountryMonthsEventsFragment using the bindings of
 * CountryMonthsEventsModule.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import dagger.Subcomponent

@Subcomponent(
        modules = [CountryMonthsEventsModule::class]
)
interface CountryMonthsEventsComponent {
    fun inject(fragment: CountryMonthsEventsFragment)
}

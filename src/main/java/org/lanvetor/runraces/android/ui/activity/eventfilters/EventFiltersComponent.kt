/*
 * Dagger subcomponent that injects the event filters activity from EventFiltersModule, with single
 * instances held under EventFiltersScope.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

import dagger.Subcomponent

@Subcomponent(modules = [(EventFiltersModule::class)])
@EventFiltersScope
interface EventFiltersComponent {
    fun inject(activity: EventFiltersActivity)
}

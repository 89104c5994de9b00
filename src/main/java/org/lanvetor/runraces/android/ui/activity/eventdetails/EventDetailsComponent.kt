/*
 * Dagger subcomponent under EventDetailsScope that injects EventDetailsActivity from
 * EventDetailsModule.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import dagger.Subcomponent

@EventDetailsScope
@Subcomponent(modules = [EventDetailsModule::class])
interface EventDetailsComponent {

    fun inject(activity: EventDetailsActivity)
}

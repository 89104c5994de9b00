/*
 * Dagger subcomponent built from EventListScreenModule; it injects the presenter into the
 * activity.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import dagger.Subcomponent

@Subcomponent(modules = [(EventListScreenModule::class)])
@EventListScreenScope
interface EventListScreenComponent {

    fun inject(eventListScreenActivity: EventListScreenActivity)

}

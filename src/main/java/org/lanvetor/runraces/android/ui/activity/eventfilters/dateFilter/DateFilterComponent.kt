/*
 * Dagger subcomponent in DateFilterScope that installs DateFilterModule and fills the activity's
 * injected fields.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import dagger.Subcomponent

@Subcomponent(modules = [DateFilterModule::class])
@DateFilterScope
interface DateFilterComponent {
    fun inject(activity: DateFilterActivity)
}

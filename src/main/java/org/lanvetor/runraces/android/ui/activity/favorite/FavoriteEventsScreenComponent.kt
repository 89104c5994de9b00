/*
 * Dagger subcomponent that injects FavoriteEventsScreenActivity from the bindings of
 * FavoriteEventsScreenModule.
 */
package org.lanvetor.runraces.android.ui.activity.favorite

import dagger.Subcomponent

@Subcomponent(
        modules = [(FavoriteEventsScreenModule::class)]
)
interface FavoriteEventsScreenComponent {

    fun inject(activity: FavoriteEventsScreenActivity)

}

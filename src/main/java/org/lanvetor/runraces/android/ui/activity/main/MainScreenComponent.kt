/*
 * Dagger subcomponent that uses MainScreenModule to inject dependencies into MainActivity.
 */
package org.lanvetor.runraces.android.ui.activity.main

import dagger.Subcomponent

@Subcomponent(modules = [
    MainScreenModule::class
])
interface MainScreenComponent {

    fun inject(activity: MainActivity)

}

/*
 * Dagger subcomponent that injects ContainerScreenActivity with the start screen and data from
 * ContainerScreenModule.
 */
package org.lanvetor.runraces.android.ui.activity.container

import dagger.Subcomponent

@Subcomponent(modules = [ContainerScreenModule::class])
interface ContainerScreenComponent {

    fun inject(activity: ContainerScreenActivity)
}

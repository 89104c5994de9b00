/*
 * Dagger subcomponent that uses SplashScreenModule to inject SplashScreenActivity.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import dagger.Subcomponent

@Subcomponent(modules = [SplashScreenModule::class])
interface SplashScreenComponent {

    fun inject(activity: SplashScreenActivity)

}

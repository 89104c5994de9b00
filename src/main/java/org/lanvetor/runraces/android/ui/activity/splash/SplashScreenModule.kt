/*
 * Dagger module that binds the splash presenter contract to SplashScreenPresenter.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import dagger.Module
import dagger.Provides

@Module
class SplashScreenModule() {

    @Provides
    fun presenter(presenter: SplashScreenPresenter): SplashScreenContract.Presenter = presenter

}

/*
 * Dagger module that binds the presenter contract to MainScreenPresenter for MainScreenComponent.
 */
package org.lanvetor.runraces.android.ui.activity.main

import dagger.Module
import dagger.Provides

@Module
class MainScreenModule(private val view: MainScreenContract.View) {

    @Provides
    fun presenter(presenter: MainScreenPresenter): MainScreenContract.Presenter = presenter

}

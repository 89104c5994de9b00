/*
 * Dagger subcomponent made once per BaseActivity presenter, from a BaseScreenModule that carries
 * that screen's shouldMonitorAuthStatus flag.
 */
package org.lanvetor.runraces.android.ui.activity.base

import dagger.Subcomponent
import javax.inject.Provider

@Subcomponent(modules = [BaseScreenModule::class])
interface BaseScreenComponent {

    /**
     * Each get() builds a new presenter.
     */
    fun provideBaseScreenPresenter(): Provider<BaseScreenContract.Presenter>
}

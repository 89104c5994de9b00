/*
 * Dagger module that exposes the injected MainEventListPresenter as the
 * MainEventListContract.Presenter binding.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import dagger.Module
import dagger.Provides

@Module
class MainEventListModule {
    @Provides
    fun presenter(mainEventListPresenter: MainEventListPresenter): MainEventListContract.Presenter {
        return mainEventListPresenter
    }
}

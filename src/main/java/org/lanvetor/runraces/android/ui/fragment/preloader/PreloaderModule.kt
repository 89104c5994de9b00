/*
 * Binds PreloaderPresenter as the PreloaderContract.Presenter that PreloaderFragment's provider
 * hands out.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import dagger.Module
import dagger.Provides

@Module
class PreloaderModule {

    @Provides
    fun presenter(presenter: PreloaderPresenter): PreloaderContract.Presenter = presenter
}

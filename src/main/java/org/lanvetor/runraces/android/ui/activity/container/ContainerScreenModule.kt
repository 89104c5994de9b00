/*
 * Supplies the start screen key and its data under named qualifiers, both nullable and fixed when
 * the module is built, and binds ContainerScreenPresenter as the contract presenter.
 */
package org.lanvetor.runraces.android.ui.activity.container

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ContainerScreenModule(
        private val startScreen: String?,
        private val startScreenData: Any?
) {

    @Provides
    @Named("start_screen")
    fun startScreen() = startScreen

    @Provides
    @Named("start_screen_data")
    fun startScreenData() = startScreenData

    @Provides
    fun presenter(presenter: ContainerScreenPresenter): ContainerScreenContract.Presenter = presenter
}

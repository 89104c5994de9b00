/*
 * Exposes the start screen key and its optional data, both given at construction, as named
 * bindings, and binds AuthScreenPresenter to its contract type.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AuthScreenModule(private val startScreen: String, private val startScreenData: Any?) {

    @Provides
    @Named("auth_start_screen")
    fun authStartScreen() = startScreen

    @Provides
    @Named("start_screen_data")
    fun startScreenData() = startScreenData

    @Provides
    fun presenter(presenter: AuthScreenPresenter): AuthScreenContract.Presenter = presenter
}

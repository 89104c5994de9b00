/*
 * Dagger module that gives AuthOptionsScreenPresenter its display mode under the qualifier name
 * and exposes that presenter as the contract type.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AuthOptionsScreenModule(private val displayMode: Int) {

    @Provides
    @Named("auth_options_screen_display_mode")
    fun displayMode(): Int = displayMode

    @Provides
    fun presenter(presenter: AuthOptionsScreenPresenter): AuthOptionsScreenContract.Presenter = presenter
}

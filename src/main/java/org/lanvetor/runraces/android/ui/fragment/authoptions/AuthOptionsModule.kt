/*
 * Carries the display mode given when the module is built and exposes it under the qualifier the
 * presenter injects. It also binds the contract presenter type to AuthOptionsPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import dagger.Provides
import javax.inject.Named

@dagger.Module
class AuthOptionsModule(private val displayMode: Int) {

    @Provides
    @Named("auth_options_display_mode")
    fun displayMode(): Int = displayMode

    @Provides
    fun presenter(authOptionsPresenter: AuthOptionsPresenter): AuthOptionsContract.Presenter {
        return authOptionsPresenter
    }
}

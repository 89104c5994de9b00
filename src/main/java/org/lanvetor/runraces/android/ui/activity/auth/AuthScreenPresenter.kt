/*
 * Presenter for the auth container. On first attach it replaces the current screen with the
 * injected start screen. A restore-password key leads to the new-password screen, or to a fresh
 * main-container root when the user is already logged in.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import ru.terrakok.cicerone.Router

@InjectViewState
class AuthScreenPresenter @Inject constructor(
    private val router: Router,
    @Named("auth_start_screen") private val startScreen: String,
    @Named("start_screen_data") private val startScreenData: Any?,
    private val authService: AuthService
) : AuthScreenContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only once per presenter, so reattaching after rotation does not push the start
        // screen again.
        router.replaceScreen(startScreen, startScreenData)
    }

    override fun onRestorePasswordKeyReceived(key: String) {
        // The key is passed on only when no session exists.
        if (!authService.isLoggedIn()) {
            router.navigateTo("new_password_screen", key)
        } else {
            router.newRootScreen("main_screen_container")
        }
    }
}

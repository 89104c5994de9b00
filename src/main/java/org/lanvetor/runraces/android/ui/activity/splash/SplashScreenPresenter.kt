package org.lanvetor.runraces.android.ui.activity.splash

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * A logged-in or anonymous user goes on to the main screen, anyone else to the auth options
 * screen. A logged-in user's profile is loaded first; a failed load doesn't stop the start.
 */
@InjectViewState
class SplashScreenPresenter @Inject constructor(
    private val router: Router,
    private val authService: AuthService,
    private val userService: UserService
) : SplashScreenContract.Presenter() {

    /**
     * No launch extra changes where the app starts; they are only logged.
     */
    override fun onExtraParamsReceived(data: Map<String, Any>) {
        Timber.d("Launch extras: %s", data)
        start()
    }

    override fun onScreenLoadedWithoutExtraParams() {
        start()
    }

    private fun start() {
        if (!authService.isLoggedIn()) {
            openStartScreen()
            return
        }
        userService.getMyUser()
            .compose(RxUtils.applySingleSchedulers())
            .subscribe({ openStartScreen() }, {
                it.printStackTrace()
                openStartScreen()
            })
            .let(compositeDisposable::add)
    }

    private fun openStartScreen() {
        if (authService.isLoggedIn() || authService.isAnonymous()) {
            router.replaceScreen("main_screen_container")
        } else {
            router.replaceScreen("auth_options_screen_container")
        }
    }
}

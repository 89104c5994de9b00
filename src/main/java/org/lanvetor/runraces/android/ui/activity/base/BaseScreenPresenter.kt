package org.lanvetor.runraces.android.ui.activity.base

import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import ru.terrakok.cicerone.Router

/**
 * When the user logs out while the screen is open, the screen that is shown (its view attached)
 * opens the auth options screen as a new root. A screen that is not shown does so when it is
 * shown again, unless the user has logged in or gone on anonymously meanwhile.
 */
@InjectViewState
class BaseScreenPresenter @Inject constructor(
    private val router: Router,
    private val authService: AuthService,
    private val shouldMonitorAuthStatus: Boolean
) : BaseScreenContract.Presenter() {

    private var isViewAttached = false
    private var isLogoutPending = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!shouldMonitorAuthStatus) return
        // Seeded with the current state, so only a change to logged out counts, not the status
        // the observable replays to a new subscriber.
        authService.getAuthStatusObservable()
            .startWith(authService.isLoggedIn())
            .distinctUntilChanged()
            .skip(1)
            .filter { isLoggedIn -> !isLoggedIn }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoggedOut() }, { it.printStackTrace() })
            .let(compositeDisposable::add)
    }

    override fun attachView(view: BaseScreenContract.View) {
        isViewAttached = true
        super.attachView(view)
        if (isLogoutPending) {
            isLogoutPending = false
            if (!authService.isLoggedIn() && !authService.isAnonymous()) openAuthOptionsScreen()
        }
    }

    override fun detachView(view: BaseScreenContract.View) {
        isViewAttached = false
        super.detachView(view)
    }

    private fun onLoggedOut() {
        if (isViewAttached) openAuthOptionsScreen() else isLogoutPending = true
    }

    private fun openAuthOptionsScreen() {
        router.newRootScreen("auth_options_screen_container")
    }
}

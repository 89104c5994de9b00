/*
 * Login screen presenter. It checks the form as the user types, sends the credentials through
 * AuthService, and navigates with the Cicerone router on success or on close.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class LoginPresenter @Inject constructor(
    private val router: Router,
    private val authService: AuthService,
    private val analyticsService: AnalyticsService
) : LoginContract.Presenter() {

    override fun onCloseButtonClicked() {
        // exit drops the current screen from the navigation chain.
        router.exit()
    }

    override fun onInputValuesChanged(email: String, password: String) {
        // A whitespace-only password counts as blank, so it keeps the button disabled.
        viewState.setLoginButtonEnabled(FormatHelper.isValidEmail(email) && password.isNotBlank())
    }

    override fun onLoginButtonClicked(email: String, password: String) {
        // Both outcomes below hide the preloader before doing anything else.
        viewState.showPreloader()
        compositeDisposable.add(authService.login(email, password)
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe({
                viewState.hidePreloader()
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SIGN_IN, Bundle().apply {
                    putString(AnalyticsConstants.Params.PARAM_METHOD, AnalyticsConstants.Values.VALUE_AUTH_METHOD_EMAIL)
                })
                // newRootScreen replaces the whole navigation chain, so back from the main screen
                // does not return to login.
                router.newRootScreen("main_screen_container")
            }, {
                viewState.hidePreloader()
                it.printStackTrace()
                // An error with no message only hides the preloader; the view shows nothing else.
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            }))
    }

    override fun onRestorePasswordButtonClicked() {
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_RESTORE_PASSWORD_SCREEN)
        router.navigateTo("restore_password_screen")
    }
}

/*
 * Drives the auth options screen. It picks the display mode once and routes button clicks to the
 * Cicerone router. The anonymous-login path goes through AuthService and reports the outcome
 * through analytics or a view message.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.data.Config
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.ui.activity.auth.model.AuthScreenContainerParams
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class AuthOptionsPresenter @Inject constructor(
    private val router: Router,
    @Named("auth_options_display_mode") private val displayMode: Int,
    private val authService: AuthService,
    private val analyticsService: AnalyticsService
) : AuthOptionsContract.Presenter() {

    /**
     * Moxy calls this only when the first view attaches to the presenter, so the mode command runs
     * once. Later views receive it from the view state's replay.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Display mode 2 is the anonymous one
        if (displayMode != 2) {
            viewState.showRegularDisplayMode()
        } else {
            viewState.showAnonymousDisplayMode()
        }
    }

    override fun onRegisterButtonClicked() {
        router.navigateTo(
            "auth_screen_container",
            AuthScreenContainerParams("registration_screen"))
    }

    override fun onLoginButtonClicked() {
        router.navigateTo("auth_screen_container", AuthScreenContainerParams("login_screen"))
    }

    /**
     * The subscription is added to compositeDisposable, which the base presenter holds. Success
     * logs the skip event and then moves to the main screen.
     */
    override fun onContinueWithoutRegistrationButtonClicked() {
        compositeDisposable
            .add(authService
                .anonymousLogin()
                .compose(RxUtils.applyCompletableSchedulers())
                .subscribe({
                    analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SKIP_SIGN_IN)
                    // newRootScreen replaces the navigation chain, so pressing back from the main
                    // screen does not return here.
                    router.newRootScreen("main_screen_container")
                }, {
                    // If the error yields no message, the user sees nothing and only the stack
                    // trace is printed.
                    it.printStackTrace()
                    it.getErrorMessage()?.let { viewState?.showMessage(it) }
                })
            )
    }

    override fun onTermsCheckBoxClicked(checked: Boolean) {
        // The terms checkbox value directly enables or disables the buttons. Because the strategy
        // keeps the last value, a re-attached view gets the current state.
        viewState.setButtonsEnabled(checked)
    }

    override fun onTermsConditionsLinkClicked() {
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_APP_POLICY_SCREEN)
        router.navigateTo("web_browser", Config.APP_POLICY_URL)
    }

    override fun onBackButtonClicked() {
        router.exit()
    }
}

/*
 * Runs the password change screen's logic. Submission is allowed only when both passwords are
 * non-blank. A submit shows the preloader, calls the user service, and applies the schedulers from
 * RxUtils. On completion it hides the preloader and exits through the router with a result code
 * and a localized success text. On failure it hides the preloader and shows the error's localized
 * message; the subscription is held in the base presenter's compositeDisposable.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfilePasswordChangePresenter @Inject constructor(
    private val router: Router,
    private val userService: UserService,
    private val resourceProvider: ResourceProvider
)
    : ProfilePasswordChangeContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun onBackButtonClickListener() {
        router.exit()
    }

    override fun onPasswordInputChanged(oldPassword: String, newPassword: String) {
        viewState.setChangePasswordButtonEnabled(isInputValuesValid(oldPassword, newPassword))
    }

    override fun onChangePasswordButtonClicked(oldPassword: String, newPassword: String) {
        // Validity is checked again because the keyboard Done action can submit while the button
        // is disabled.
        if (!isInputValuesValid(oldPassword, newPassword)) {
            return
        }

        viewState.showPreloader()
        val disposable = userService
            .changePassword(oldPassword, newPassword)
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe(
                {
                    viewState.hidePreloader()
                    // 102 is the result code of a successful password change
                    router.exitWithResult(
                        102,
                        resourceProvider.getString(R.string.profile_change_pass_screen_success_change)
                    )
                },
                { e ->
                    viewState.hidePreloader()
                    e.printStackTrace()
                    // A throwable without a localized message produces no error banner; the user
                    // only sees the preloader disappear.
                    e.localizedMessage?.let { viewState.showErrorMessage(it) }
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun isInputValuesValid(oldPassword: String, newPassword: String): Boolean {
        // isBlank treats whitespace-only text as empty, so an old password of three spaces with a
        // new one of "abc" gives false.
        return !oldPassword.isBlank() && !newPassword.isBlank()
    }

}

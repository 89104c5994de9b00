/*
 * Enables the submit button based on the field's text and sends the new password together with the
 * restore key through AuthService. Button state, preloader and errors go through viewState, and
 * leaving the screen goes through the router to the login screen.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class NewPasswordPresenter @Inject constructor(
        private val router: Router,
        private val resourceProvider: ResourceProvider, @param:Named("restorePasswordKey") private val restoreKey: String,
        private val authService: AuthService
) : NewPasswordContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }



    override fun onCloseButtonClickListener() {
        router.newRootScreen("login_screen")
    }



    override fun onPasswordInputChanged(password: String) {
        // Any non-blank text enables the button: "   " disables it, while " a " enables it. No
        // length or content rule is checked here.
        viewState.setChangePasswordButtonEnabled(!password.isBlank())
    }



    override fun onChangePasswordButtonClicked(password: String) {
        // The preloader is hidden on both the success path and the error path, so it never stays
        // on after the request finishes.
        viewState.showPreloader()

        val disposable = authService.setNewPassword(restoreKey, password)
                .compose(RxUtils.applyCompletableSchedulers())
                .subscribe({
                    viewState.hidePreloader()
                    // On success, the navigation stack is replaced with the login screen, and the
                    // success text is passed along as that screen's data.
                    router.newRootScreen("login_screen", resourceProvider.getString(R.string.new_password_screen_password_successfully_changed))
                }, { throwable ->
                    viewState.hidePreloader()
                    throwable.printStackTrace()

                    // An error with no extractable message only hides the preloader, so the user
                    // sees no error text.
                    throwable.getErrorMessage()?.let {
                        viewState?.showErrorMessage(it)
                    }
                })
        compositeDisposable.add(disposable)
    }
}

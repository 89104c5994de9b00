/*
 * Handles the restore-password screen's logic. Dagger builds this presenter from a router, string
 * resources and the auth service. It enables the restore button only for a valid email. It starts
 * the restore request and reports the outcome as a one-shot message. Every view update goes
 * through Moxy's viewState, so updates are queued when no view is attached.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import com.arellomobile.mvp.InjectViewState
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class RestorePasswordPresenter @Inject constructor(private val router: Router,
                                                   private val resourceProvider: ResourceProvider,
                                                   private val authService: AuthService) : RestorePasswordContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun onCloseButtonClicked() {
        router.exit()
    }

    override fun onRestoreEmailInputChanged(email: String) {
        // Called on every text change and once from initUI. The button is enabled exactly when
        // FormatHelper.isValidEmail accepts the text.
        viewState.setRestoreButtonEnabled(FormatHelper.isValidEmail(email))
    }

    override fun onRestoreButtonClicked(email: String) {
        // The preloader is shown before the request and hidden in both the success and the error
        // callback, so it never stays on screen after the request finishes.
        viewState.showPreloader()
        // The subscription goes into the base presenter's compositeDisposable, so the base class
        // can dispose it with the presenter.
        compositeDisposable.add(authService.restorePassword(email)
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe(
                Action {
                    viewState.hidePreloader()
                    // The success text comes from string resources, because the completed request
                    // returns no text of its own.
                    viewState.showSuccessMessage(resourceProvider.getString(R.string.restore_password_screen_restore_link_sent))
                },
                Consumer<Throwable> { throwable ->
                    viewState.hidePreloader()
                    throwable.printStackTrace()
                    // An error message is shown only when getErrorMessage returns a non-null text.
                    // Otherwise the user sees only the preloader disappear.
                    throwable.getErrorMessage()?.let { viewState?.showErrorMessage(it) }
                }
            )
        )
    }

}

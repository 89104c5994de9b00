/*
 * Drives the read-only profile screen: on first attach it shows a preloader, listens to the user
 * stream, and separately asks the service to fetch the current user. Each distinct user is turned
 * into a UserProfileViewModel of display strings and pushed to the view state. Button handlers go
 * through the Cicerone router or the logout use case, and every subscription is added to
 * compositeDisposable.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.domain.auth.LogoutUseCase
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.ui.fragment.userprofile.model.UserProfileViewModel
import org.lanvetor.runraces.android.ui.navigation.AppScreenContainerParams
import org.lanvetor.runraces.android.ui.other.userReadableString
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils

import ru.terrakok.cicerone.Router

@InjectViewState
class UserProfilePresenter @Inject constructor(
    private val router: Router,
    private val userService: UserService,
    private val analyticsService: AnalyticsService,
    private val logoutUseCase: LogoutUseCase,
    private val resourceProvider: ResourceProvider
) : UserProfileContract.Presenter() {

    /**
     * Runs once per presenter, so the analytics event and both subscriptions are set up only once
     * even if views re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPreloader()

        // distinctUntilChanged skips a user equal to the previous one, so the screen rebuilds only
        // when the user changes; errors are only printed and end this subscription.
        userService
            .getUserObservable()
            .compose(RxUtils.applySchedulers())
            .distinctUntilChanged()
            .subscribe(
                {
                    viewState.hidePreloader()
                    onUserLoaded(it)
                },
                { it.printStackTrace() }
            )
            .also { compositeDisposable.add(it) }

        // The success value is ignored, and displayed data arrives only through the observable
        // above; both outcomes hide the preloader.
        userService
            .getMyUser()
            .compose(RxUtils.applySingleSchedulers())
            .subscribe(
                { viewState.hidePreloader() },
                {
                    viewState.hidePreloader()
                    it.printStackTrace()
                    val errorMessage = it.getErrorMessage()
                    // Errors without a readable message are logged but not shown to the user.
                    if (errorMessage != null) {
                        viewState.showErrorMessage(errorMessage)
                    }
                }
            )
            .also { compositeDisposable.add(it) }

        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_USER_PROFILE_SCREEN)
    }

    override fun onBackButtonClicked() {
        router.exit()
    }

    override fun onEditButtonClicked() {
        router.navigateTo(
            "silver_app_screen_container",
            AppScreenContainerParams("user_profile_edit_screen")
        )
    }

    /**
     * Completion needs no handling here; errors are only printed.
     */
    override fun onLogoutButtonClicked() {
        logoutUseCase
            .logout()
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe(
                { /* nothing */ },
                { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    private fun onUserLoaded(user: User) {
        val notSpecifiedString =
            resourceProvider.getString(R.string.common_not_specified)

        // A null date of birth yields the screen-specific not-specified text instead of a
        // formatted date.
        val birthDate = user
            .dateOfBirth
            ?.let { FormatHelper.getFormattedDate(it) }
            ?: resourceProvider
                .getString(R.string.user_profile_screen_birth_date_not_specified)

        // Gender and training level fall back to the shared not-specified text when no readable
        // string results; a null training level, for instance, shows that text.
        val viewModel = UserProfileViewModel(
            avatarUrl = user.avatarUrl,
            name = user.name,
            birthday = birthDate,
            gender = user
                .getGender()
                .userReadableString(resourceProvider)
                ?: notSpecifiedString,
            email = user.email,
            country = user.country.name,
            levelOfTraining = user.getTrainingLevel()?.userReadableString(resourceProvider)
                ?: notSpecifiedString
        )

        viewState.showUserInfo(viewModel)
    }
}

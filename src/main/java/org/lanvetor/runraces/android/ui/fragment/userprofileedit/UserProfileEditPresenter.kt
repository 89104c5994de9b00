/*
 * Drives the profile edit screen by mirroring the user into the form, collecting picks from
 * selector screens and saving the result. User data enters through onUserLoaded, which copies it
 * into the selection fields and the view. Each picker click registers a one-shot router result
 * listener before navigating, and its result overwrites the matching field. Saving takes two
 * steps: onSaveButtonClicked asks the view for its text input, and handleTextInputValues then
 * validates it, builds UserUpdateData and optionally uploads an avatar before the update. Both
 * subscriptions in this presenter are added to compositeDisposable.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.Date
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.file.FileService
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.data.entities.user.model.Gender
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.data.entities.user.model.UserUpdateData
import org.lanvetor.runraces.android.domain.auth.LogoutUseCase
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarFile
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarUrl
import org.lanvetor.runraces.android.ui.fragment.avatarselector.None
import org.lanvetor.runraces.android.ui.other.userReadableString
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class UserProfileEditPresenter @Inject constructor(
        private val router: Router,
        private val userService: UserService,
        private val fileService: FileService,
        private val logoutUseCase: LogoutUseCase,
        private val resourceProvider: ResourceProvider
) : UserProfileEditContract.Presenter() {

    /**
     * The latest loaded user; its avatarUrl seeds the update when the avatar content is neither
     * None nor AvatarFile.
     */
    private var user: User? = null
    /**
     * Current picks, seeded by onUserLoaded and overwritten by picker results; a result of the
     * wrong type sets them to null through `as?`.
     */
    private var selectedGender: Gender? = null
    private var selectedCountry: Country? = null
    private var selectedTrainingLevel: TrainingLevel? = null
    private var birthDate: Date? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Any later emission, including the user returned by a save, refills the whole form;
        // distinctUntilChanged skips repeated equal users.
        compositeDisposable.add(userService.getUserObservable()
                .compose(RxUtils.applySchedulers())
                .distinctUntilChanged()
                .subscribe(Consumer { this.onUserLoaded(it) }, Consumer { it.printStackTrace() }))

        viewState.showPreloader()
        // The success handler only hides the preloader, so the fetched user reaches the form
        // through the observable subscription above.
        compositeDisposable.add(userService.getMyUser()
                .compose(RxUtils.applySingleSchedulers())
                .subscribe(Consumer {
                    viewState.hidePreloader()

                }, Consumer {
                    viewState.hidePreloader()
                    it.printStackTrace()
                    // Only errors with a readable message are shown; all errors are printed.
                    it.getErrorMessage()?.let {
                        viewState.showErrorMessage(it)
                    }
                }))
    }

    override fun onNameChanged(name: String) {
        viewState.setName(name)
    }

    override fun onChangePasswordButtonClicked() {
        // The listener is set before navigating so the result is caught, and it removes itself on
        // first delivery so it fires once per click.
        router.setResultListener(102) {
            router.removeResultListener(102)
            (it as? String)?.let { viewState?.showSuccessMessage(it) }
        }
        router.navigateTo("profile_change_password_screen")
    }

    override fun getCurrentBirthDate(): Date? = birthDate

    override fun onBirthDateSelected(date: Date) {
        this.birthDate = date
        setupBirthDateText()
    }

    override fun onGenderButtonClicked() {
        router.setResultListener(103) {
            router.removeResultListener(103)
            selectedGender = it as? Gender
            setupGenderText()
        }
        router.navigateTo("gender_selector_screen")
    }

    override fun onCountryButtonClicked() {
        router.setResultListener(101) {
            router.removeResultListener(101)
            selectedCountry = it as? Country
            viewState.setCountry(selectedCountry?.name)
        }
        // The current country id, or null, is passed as the screen argument.
        router.navigateTo("country_list_screen", selectedCountry?.id)
    }

    override fun onTrainingLevelButtonClicked() {
        router.setResultListener(105) {
            router.removeResultListener(105)
            selectedTrainingLevel = it as? TrainingLevel
            viewState.setTrainingLevel(selectedTrainingLevel.userReadableString(resourceProvider))
        }
        router.navigateTo("training_level_selector_screen", selectedTrainingLevel)
    }

    override fun onBackButtonClicked() {
        router.exit()
    }

    override fun onSaveButtonClicked() {
        // The name lives in the view, so saving first asks the view for it.
        viewState.requestTextInputValues()
    }

    override fun handleTextInputValues(name: String) {
        // Local snapshots of the mutable fields for the rest of the method.
        val selectedGender = selectedGender
        val birthDate = birthDate

        // Checks run in order: name, country, training level; the first failure shows its hint and
        // stops. Gender and birth date may stay null.
        if (name.isBlank()) {
            viewState.showErrorMessage(resourceProvider.getString(R.string.edit_user_profile_screen_name_hint))
            return
        }
        if (selectedCountry == null) {
            viewState.showErrorMessage(resourceProvider.getString(R.string.edit_user_profile_screen_country_hint))
            return
        }
        if (selectedTrainingLevel == null) {
            viewState.showErrorMessage(resourceProvider.getString(R.string.edit_user_profile_screen_training_level_hint))
            return
        }

        val country = selectedCountry!!
        val trainingLevel = selectedTrainingLevel!!

        // Starts with the loaded user's avatar url, so the avatar is kept unless the selector says
        // otherwise.
        val updateData = UserUpdateData(name, country, trainingLevel, selectedGender,
                birthDate, user?.avatarUrl)

        // Default request, used when there is no selector content or the content is AvatarUrl.
        var updateSingle: Single<User> = userService.updateUserInfo(updateData)

        // A removed avatar clears the url; a newly picked file is uploaded before the profile is saved
        avatarSelectorPresenterInput?.getContent()?.let { content ->
            if (content is None) {
                updateData.avatarUrl = null
                updateSingle = userService.updateUserInfo(updateData)

            } else if (content is AvatarFile) {
                // A failed upload never reaches updateUserInfo and goes to the error handler
                // instead.
                updateSingle = fileService.uploadFile(content.file)
                        .flatMap { avatarUrl ->
                            updateData.avatarUrl = avatarUrl
                            userService.updateUserInfo(updateData)
                        }
            }
        }
        viewState.showPreloader()
        compositeDisposable.add(updateSingle
                .compose(RxUtils.applySingleSchedulers())
                .subscribe(Consumer {
                    viewState.hidePreloader()
                    // The returned user refills the form, so the fields show the saved values.
                    onUserLoaded(it)
                    viewState?.showSuccessMessage(resourceProvider.getString(R.string.edit_user_profile_screen_success_message))
                }, Consumer {
                    viewState.hidePreloader()
                    it.printStackTrace()
                    it.getErrorMessage()?.let { viewState?.showErrorMessage(it) }
                }))
    }

    private fun setupBirthDateText() {
        // A null date shows an empty text.
        if (birthDate != null) {
            viewState.setBirthDateText(FormatHelper.getFormattedDate(birthDate!!))

        } else {
            viewState.setBirthDateText("")
        }
    }

    private fun setupGenderText() {
        viewState.setGender(selectedGender.userReadableString(resourceProvider))
    }

    /**
     * Overwrites every pick, so unsaved selections are lost whenever a new user arrives.
     */
    private fun onUserLoaded(user: User) {
        this.user = user

        viewState.setName(user.name)
        viewState.setEmail(user.email)
        birthDate = user.dateOfBirth
        if (birthDate != null) {
            viewState.setBirthDateText(FormatHelper.getFormattedDate(birthDate!!))

        } else {
            viewState.setBirthDateText("")
        }
        selectedGender = user.getGender()
        selectedCountry = user.country
        selectedTrainingLevel = user.getTrainingLevel()

        setupGenderText()
        viewState.setCountry(selectedCountry?.name)
        viewState.setTrainingLevel(selectedTrainingLevel.userReadableString(resourceProvider))

        // A present url shows as AvatarUrl; a null url shows None, which on save clears the
        // avatar.
        if (user.avatarUrl != null) {
            avatarSelectorPresenterInput?.setContent(AvatarUrl(user.avatarUrl))
        } else {
            avatarSelectorPresenterInput?.setContent(None)
        }
    }
}

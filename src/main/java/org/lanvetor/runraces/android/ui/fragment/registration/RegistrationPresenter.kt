/*
 * Registration screen presenter. It keeps the latest form values and the country and training
 * level picked on other screens, and works out the button state again after each change. Picks
 * come back through one-shot Cicerone result listeners. Submit checks everything again, then
 * registers through AuthService and resets navigation to the main screen.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.ui.other.userReadableString
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class RegistrationPresenter @Inject constructor(
    private val router: Router,
    private val authService: AuthService,
    private val analyticsService: AnalyticsService,
    private val resourceProvider: ResourceProvider
) : RegistrationContract.Presenter() {

    /**
     * These start empty or null, so the button stays disabled until every field is filled and both
     * picks are made.
     */
    private var name = ""
    private var email = ""
    private var password = ""
    private var selectedCountry: Country? = null
    private var selectedTrainingLevel: TrainingLevel? = null

    override fun onCloseButtonClickListener() {
        router.exit()
    }

    override fun onAuthorizationButtonClicked() {
        router.replaceScreen("login_screen")
    }

    override fun onInputValuesChanged(name: String, email: String, password: String) {
        this.name = name
        this.email = email
        this.password = password
        updateRegistrationButton()
    }

    /**
     * The argument order here, email then name, differs from onInputValuesChanged, which takes
     * name then email.
     */
    override fun onRegistrationButtonClicked(email: String, name: String, password: String) {
        // Refused here, before any request (the keyboard's Done bypasses the disabled button)
        val error = when {
            // Checks run in this order and only the first failure is reported; with a blank name
            // and a bad email, only error_empty_name is shown.
            name.isBlank() -> R.string.error_empty_name
            !FormatHelper.isValidEmail(email) -> R.string.error_invalid_email
            password.isBlank() -> R.string.error_empty_password
            selectedCountry == null -> R.string.error_country_not_selected
            selectedTrainingLevel == null -> R.string.error_training_level_not_selected
            else -> null
        }
        if (error != null) {
            viewState.showWarningMessage(resourceProvider.getString(error))
            return
        }
        viewState.showPreloader()
        // Only the name is trimmed. The checks above have ruled out null for both picks, and the
        // texts come from this call, not from the stored fields.
        compositeDisposable.add(authService.register(email, name.trim(), selectedCountry!!.id, password, selectedTrainingLevel!!)
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe({
                viewState.hidePreloader()
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SIGN_UP, Bundle().apply {
                    putString(AnalyticsConstants.Params.PARAM_METHOD, AnalyticsConstants.Values.VALUE_AUTH_METHOD_EMAIL)
                })
                router.newRootScreen("main_screen_container")
            }, {
                viewState.hidePreloader()
                it.printStackTrace()
                // An error with no message only hides the preloader.
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            }))
    }

    override fun onCountryButtonClickListener() {
        // Removed on its first result, so each visit gets one callback
        router.setResultListener(101) {
            // Removed before the type check, so a result that is not a Country still ends the
            // listener but changes nothing.
            router.removeResultListener(101)
            (it as? Country)?.let { country ->
                selectedCountry = country
                viewState.setCountryName(country.name)
                updateRegistrationButton()
            }
        }
        // Passes the current country's id, or null when none is picked yet.
        router.navigateTo("country_list_screen", selectedCountry?.id)
    }

    override fun onTrainingLevelButtonClickListener() {
        router.setResultListener(105) {
            router.removeResultListener(105)
            (it as? TrainingLevel)?.let { level ->
                selectedTrainingLevel = level
                // A level with no readable title is shown as empty text.
                viewState.setTrainingLevelTitle(level.userReadableString(resourceProvider).orEmpty())
                updateRegistrationButton()
            }
        }
        router.navigateTo("training_level_selector_screen", selectedTrainingLevel)
    }

    private fun updateRegistrationButton() {
        // Same five conditions as the submit checks. For example, a valid name, email and password
        // with no training level picked keep the button disabled.
        viewState.setRegistrationButtonEnabled(name.isNotBlank() && FormatHelper.isValidEmail(email) &&
                password.isNotBlank() && selectedCountry != null && selectedTrainingLevel != null)
    }
}

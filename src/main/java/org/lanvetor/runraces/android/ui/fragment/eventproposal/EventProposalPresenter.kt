/*
 * Runs the event proposal screen. On first attach it reads the current user once and fills the
 * email field, then keeps the date and country as the user picks them. The country is picked on
 * another screen, and its answer comes back through a router result listener. On send it checks
 * that a title or site URL was given, builds EventProposalParams with blank text turned into null,
 * and submits it. Success logs an analytics event and leaves with a success message, while failure
 * hides the preloader and shows the error text if there is one.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.eventproposal.EventProposalService
import org.lanvetor.runraces.android.data.entities.eventproposal.model.EventProposalParams
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener

@InjectViewState
class EventProposalPresenter @Inject constructor(
        private val router: Router,
        private val resourceProvider: ResourceProvider,
        private val userService: UserService,
        private val eventProposalService: EventProposalService,
        private val analyticsService: AnalyticsService
) : EventProposalContract.Presenter() {

    /**
     * Null until the user picks a date. selectedEventDate hands it back so the picker can
     * reopen on the last choice, and a null date is sent as null.
     */
    private var eventDate: Date? = null
    /**
     * Set only by the country list result. Its id is passed back to that screen to mark the
     * current pick and is sent with the proposal.
     */
    private var selectedCountry: Country? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // take(1) uses only the first user emitted, so later changes to the user do not overwrite
        // what was typed in the email field.
        val disposable = userService.getUserObservable()
                .compose(RxUtils.applySchedulers())
                .take(1)
                .subscribe(
                        { user -> onUserLoaded(user) },
                        { it.printStackTrace() }
                )

        compositeDisposable.add(disposable)
    }

    override fun onBackButtonClickListener() {
        router.exit()
    }

    override fun onCountryButtonClicked() {
        // The listener is registered before navigating so the country screen's result is not
        // missed. It removes itself on the first result, and the same code 101 must be used for
        // both calls.
        router.setResultListener(101, object : ResultListener {
            override fun onResult(data: Any?) {
                router.removeResultListener(101)
                // Any result that isn't a Country, including null, clears the selection and passes
                // a null name to the view.
                selectedCountry = data as? Country
                viewState.setCountry(selectedCountry?.name)
            }
        })

        router.navigateTo("country_list_screen", selectedCountry?.id)
    }

    override fun onEventDateSelected(date: Date) {
        eventDate = date
        viewState.setEventDateText(FormatHelper.getFormattedDate(date))
    }

    override val selectedEventDate: Date?
        get() = eventDate

    /**
     * В заявке на добавление события нужно передать либо имя события, либо адрес сайта события.
     */
    override fun onSendEventProposalButtonClicked(eventTitle: String, eventSiteUrl: String, userEmail: String) {
        if (eventTitle.isBlank() && eventSiteUrl.isBlank()) {
            viewState.showErrorMessage(resourceProvider.getString(R.string.make_event_proposal_screen_enter_either_title_or_site_url))
        } else {
            viewState.showPreloader()

            // Blank fields become null. For example, a title of "  " with a site URL is sent as a
            // null title plus the URL, and the date and country stay null if never picked.
            val eventProposalParams = EventProposalParams(
                    eventTitle = if(eventTitle.isBlank()) { null } else { eventTitle },
                    date = eventDate,
                    siteUrl = if(eventSiteUrl.isBlank()) { null } else { eventSiteUrl },
                    countryId = selectedCountry?.id,
                    userEmailAddress = if(userEmail.isBlank()) { null } else { userEmail }
            )

            val disposable = eventProposalService.sendEventProposal(eventProposalParams)
                    .compose(RxUtils.applyCompletableSchedulers())
                    .subscribe(
                            {
                                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_EVENT_PROPOSAL_CREATED)
                                viewState.hidePreloader()
                                router.exitWithResult(107,
                                        resourceProvider.getString(R.string.make_event_proposal_screen_success_message))
                            },
                            {
                                viewState.hidePreloader()
                                it.printStackTrace()
                                // Errors without a message only hide the preloader and print the
                                // trace; nothing is shown to the user.
                                it.getErrorMessage()?.let {
                                    viewState.showErrorMessage(it)
                                }
                            })

            compositeDisposable.add(disposable)
        }
    }

    private fun onUserLoaded(user: User) {
        viewState.setUserEmail(user.email)
    }
}

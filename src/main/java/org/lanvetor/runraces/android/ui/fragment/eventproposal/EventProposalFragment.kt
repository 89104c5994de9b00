/*
 * Shows the event proposal form and passes each user action to the presenter, which answers
 * through the View setters. Dependency injection runs in onCreate before the base class, so the
 * presenter provider is ready when the presenter binder asks for it. Views are looked up in
 * onViewCreated. The title, site URL and email text are read only when the send button or the
 * keyboard Done action fires. Tapping the date field opens a DatePickerFragment as a child
 * fragment, and its result comes back through onDateSet.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import io.mobilife.upscreenmessage.UpScreenMessage

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.datepicker.DatePickerFragment
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.widget.TitledInput

/**
 * Implements the date picker listener so the chosen date can arrive through onDateSet.
 */
class EventProposalFragment : BaseFragment(), EventProposalContract.View, FragmentWithPreloader,
    DatePickerFragment.DatePickerFragmentListener {

    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): EventProposalFragment {
            val args = Bundle()
            val fragment = EventProposalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by configureDI; providePresenter takes the presenter from it, so it must be injected
     * before the presenter is created.
     */
    @Inject
    lateinit var presenterProvider: Provider<EventProposalContract.Presenter>

    /**
     * Assigned by the presenter binder, not by Dagger; all listeners below use it and so need
     * binding to have happened.
     */
    @InjectPresenter
    lateinit var presenter: EventProposalContract.Presenter

    private lateinit var contentContainer: ViewGroup

    private lateinit var tiEventTitle: TitledInput
    private lateinit var tiEventSiteUrl: TitledInput
    private lateinit var tiEventDate: TitledInput
    private lateinit var tiEventCountry: TitledInput
    private lateinit var tiUserEmail: TitledInput
    private lateinit var btnSendEventProposal: View

    private val btnCloseClickListener = View.OnClickListener { presenter.onBackButtonClickListener() }

    /**
     * Lets the Done key on the email keyboard submit the form just like the send button. Returning
     * true consumes the action; any other action id returns false, so default handling still runs.
     */
    private val keyboardDoneButtonClickListener = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                presenter.onSendEventProposalButtonClicked(
                    tiEventTitle.text,
                    tiEventSiteUrl.text,
                    tiUserEmail.text
                )
                true
            }
            else -> false
        }
    }

    private val btnDateInputClickListener = View.OnClickListener {
        // Opens the picker on the presenter's current selection, which may be null, and shows it
        // through childFragmentManager so it belongs to this fragment.
        DatePickerFragment.newInstance(
            presenter.selectedEventDate, null, null, "UTC", null
        ).show(childFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // configureDI must come before super.onCreate: if the base class creates the presenter
        // there, providePresenter would otherwise read an uninitialized presenterProvider and
        // throw.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_event_proposal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun setEventDateText(text: String?) {
        // A null text clears the field, because orEmpty turns it into an empty string.
        tiEventDate.setText(text.orEmpty())
    }

    override fun setCountry(text: String?) {
        tiEventCountry.setText(text.orEmpty())
    }

    override fun setUserEmail(email: String?) {
        tiUserEmail.setText(email.orEmpty())
    }

    override fun showErrorMessage(message: String) {
        // Shows the message over contentContainer, so initUI must already have run.
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    override fun onDateSet(date: Date, extraData: Bundle?) {
        // Hands the date to the presenter instead of setting the field here; the field shows
        // whatever the presenter sends through setEventDateText.
        presenter.onEventDateSelected(date)
    }

    private fun configureDI() {
        // Builds the subcomponent from the app component with a new EventProposalModule and
        // injects this fragment's fields.
        getAppComponent().plus(EventProposalModule()).inject(this)
    }

    /**
     * Internal rather than private so the presenter binder class can call it.
     */
    @ProvidePresenter
    internal fun providePresenter(): EventProposalContract.Presenter = presenterProvider.get()

    private fun initUI(view: View) {
        setupToolbar(
            view,
            titleResId = R.string.screen_title_event_proposal,
            closeButtonIconResId = R.drawable.ic_back,
            isCloseButtonAlignedLeft = true,
            closeButtonClickListener = btnCloseClickListener
        )

        // Anchor for error messages shown by showErrorMessage.
        contentContainer = view.findViewById(R.id.content_container)

        tiEventTitle = view.findViewById(R.id.ti_event_title)
        tiEventDate = view.findViewById<TitledInput>(R.id.ti_event_date).apply { setOnClickListener(btnDateInputClickListener) }
        tiEventSiteUrl = view.findViewById(R.id.ti_event_site_url)

        // The country field only acts as a click target; the presenter decides what follows.
        tiEventCountry = view.findViewById<TitledInput>(R.id.ti_event_country).apply {
            setOnClickListener { presenter.onCountryButtonClicked() }
        }

        tiUserEmail = view.findViewById<TitledInput>(R.id.ti_email).also {
            it.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)
        }

        // Makes the same call as the keyboard Done action. The fields are read at click time, so
        // the latest typed text is sent.
        btnSendEventProposal = view.findViewById<View>(R.id.btn_send).also {
            it.setOnClickListener {
                presenter.onSendEventProposalButtonClicked(
                    eventTitle = tiEventTitle.text,
                    eventSiteUrl = tiEventSiteUrl.text,
                    userEmail = tiUserEmail.text
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

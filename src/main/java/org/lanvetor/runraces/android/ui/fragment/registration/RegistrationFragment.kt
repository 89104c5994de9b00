/*
 * Registration screen fragment that inflates the form and forwards clicks, text edits and the
 * keyboard Done action to the presenter. It also applies the presenter's commands to its widgets.
 * Dagger injection in onCreate supplies the presenter provider, and initUI binds views and
 * listeners once the view exists. After every edit, the name, email and password values are
 * re-sent to the presenter so it can decide whether registration is allowed.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.helpers.KeyboardHelper
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.other.TextWatcherAdapter
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.other.showWarningMessage
import org.lanvetor.runraces.android.ui.other.span.ClickSpan
import org.lanvetor.runraces.android.ui.widget.TitledInput

class RegistrationFragment : BaseFragment(), RegistrationContract.View, FragmentWithPreloader {

    lateinit var rootView: View
    lateinit var contentContainer: ViewGroup

    lateinit var tiName: TitledInput
    lateinit var tiEmail: TitledInput
    lateinit var tiCountry: TitledInput
    lateinit var tiTrainingLevel: TitledInput
    lateinit var tiPassword: TitledInput
    lateinit var btnRegister: View

    /**
     * Set by configureDI; providePresenter draws the presenter from it, so it must be injected
     * first.
     */
    @Inject
    lateinit var presenterProvider: Provider<RegistrationContract.Presenter>

    /**
     * Assigned by the presenters binder rather than by Dagger, using the instance that
     * providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: RegistrationContract.Presenter

    private val btnCloseClickListener = View.OnClickListener {
        presenter.onCloseButtonClickListener()
    }

    private val btnCountryClickListener = View.OnClickListener {
        presenter.onCountryButtonClickListener()
    }

    private val btnTraininglevelClickListener = View.OnClickListener {
        presenter.onTrainingLevelButtonClickListener()
    }

    /**
     * Only the Done action submits and is reported as handled; other actions return false so the
     * editor handles them normally. The submit order is email, name, password, unlike the
     * watcher's order of name, email, password.
     */
    private val keyboardDoneButtonClickListener = TextView.OnEditorActionListener { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onRegistrationButtonClicked(tiEmail.text, tiName.text, tiPassword.text)
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * Shared by the name, email and password inputs; an edit in any one of them sends all three
     * current values.
     */
    private val textWatcher = object : TextWatcherAdapter() {

        override fun afterTextChanged(editable: Editable) {
            presenter.onInputValuesChanged(tiName.text, tiEmail.text, tiPassword.text)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // presenter is requested during that call.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onPause() {
        super.onPause()
        // rootView is a lateinit assigned in initUI, so this relies on the view having been
        // created before the pause.
        KeyboardHelper.removeKeyboardListener(rootView)
    }

    override fun setRegistrationButtonEnabled(enabled: Boolean) {
        btnRegister.isEnabled = enabled
    }

    override fun setCountryName(name: String) {
        tiCountry.setText(name)
    }

    override fun setTrainingLevelTitle(title: String) {
        tiTrainingLevel.setText(title)
    }

    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    override fun showWarningMessage(message: String) {
        UpScreenMessage.showWarningMessage(message, contentContainer)
    }

    private fun configureDI() {
        getAppComponent().plus(RegistrationModule()).inject(this)
    }

    /**
     * Called through the presenters binder when a presenter is needed; each call takes an instance
     * from the Dagger provider.
     */
    @ProvidePresenter
    internal fun providePresenter(): RegistrationContract.Presenter {
        return presenterProvider.get()
    }

    /**
     * Must run after onCreateView, because it looks up widgets in the inflated layout and wires
     * each one to its presenter callback.
     */
    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_registration, R.drawable.ic_close, false, btnCloseClickListener)

        this.rootView = view.findViewById(R.id.rootView)
        this.contentContainer = view.findViewById(R.id.content_container) as ViewGroup
        this.tiName = view.findViewById(R.id.ti_name) as TitledInput
        this.tiName.editText.addTextChangedListener(textWatcher)
        this.tiEmail = view.findViewById(R.id.ti_email) as TitledInput
        this.tiEmail.editText.addTextChangedListener(textWatcher)
        this.tiCountry = view.findViewById(R.id.ti_country) as TitledInput
        // Country and training level are chosen through the presenter, which answers with
        // setCountryName and setTrainingLevelTitle instead of the user typing into these fields.
        this.tiCountry.setOnClickListener(btnCountryClickListener)
        this.tiTrainingLevel = view.findViewById(R.id.ti_training_level) as TitledInput
        this.tiTrainingLevel.setOnClickListener(btnTraininglevelClickListener)
        this.tiPassword = view.findViewById(R.id.ti_password) as TitledInput
        this.tiPassword.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)
        this.tiPassword.editText.addTextChangedListener(textWatcher)
        this.btnRegister = view.findViewById<View>(R.id.btn_registration)
        this.btnRegister.setOnClickListener { presenter.onRegistrationButtonClicked(tiEmail.text, tiName.text, tiPassword.text) }

        // Sends the starting field values once, so the button's enabled state is set before the
        // user types anything.
        presenter.onInputValuesChanged(tiName.text, tiEmail.text, tiPassword.text)

        // Makes the login-link part of the authorization text clickable and routes that click to
        // onAuthorizationButtonClicked.
        ClickSpan.clickify(view.findViewById(R.id.btn_authorization) as TextView, resources.getString(R.string.registration_screen_login_link_part), false, object : ClickSpan.OnClickListener {
            override fun onClick() {
                presenter.onAuthorizationButtonClicked()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle; the screen takes no parameters.
         */
        fun newInstance(): RegistrationFragment {
            val args = Bundle()
            val fragment = RegistrationFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

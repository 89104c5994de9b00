/*
 * Login screen view. It inflates the form, forwards every edit and click to the presenter, and
 * renders the button state and errors the presenter sends back. The presenter comes from a Dagger
 * subcomponent through providePresenter, which the presenter binder calls. An optional message
 * passed to newInstance is shown once, on first creation.
 */
package org.lanvetor.runraces.android.ui.fragment.login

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
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.other.TextWatcherAdapter
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.other.showSuccessMessage
import org.lanvetor.runraces.android.ui.widget.TitledInput

class LoginFragment : BaseFragment(), LoginContract.View, FragmentWithPreloader {

    /**
     * Filled by configureDI and read only by providePresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<LoginContract.Presenter>

    /**
     * Assigned by the presenter binder with whatever providePresenter returned, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: LoginContract.Presenter

    private lateinit var contentContainer: ViewGroup
    private lateinit var tiEmail: TitledInput
    private lateinit var tiPassword: TitledInput
    private lateinit var btnLogin: View

    /**
     * Shared by both fields, so any edit re-sends both current texts and the presenter judges the
     * whole form again.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            presenter.onInputValuesChanged(tiEmail.text, tiPassword.text)
        }
    }
    /**
     * Done on the password keyboard submits the same way the button does and consumes the event;
     * other actions return false and keep their default handling.
     */
    private val keyboardDoneButtonClickListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onLoginButtonClicked(tiEmail.text, tiPassword.text)
            return@OnEditorActionListener true
        }
        false
    }
    private val btnCloseClickListener = View.OnClickListener { presenter.onCloseButtonClicked() }

    /**
     * Injection runs before super.onCreate, so presenterProvider is already set when
     * providePresenter is asked for the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
        // The message on arrival (e.g. after a password reset) is shown once, not after recreation
        if (savedInstanceState == null) {
            arguments?.getString(EXTRA_MESSAGE)?.let { UpScreenMessage.showSuccessMessage(it, contentContainer) }
        }
    }

    override fun setLoginButtonEnabled(enabled: Boolean) {
        btnLogin.isEnabled = enabled
    }

    /**
     * Shown inside contentContainer, which initUI must have looked up first.
     */
    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    private fun configureDI() {
        // Builds a subcomponent from the app component with LoginModule, which binds
        // LoginPresenter as the presenter, then fills this fragment's @Inject fields.
        getAppComponent().plus(LoginModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): LoginContract.Presenter = presenterProvider.get()

    /**
     * Looks up the views in the given layout and wires each listener to the presenter. The text
     * watcher goes on both inputs, but the Done listener only on the password field.
     */
    private fun initUI(view: View) {
        // The close icon runs btnCloseClickListener, which leaves the screen through
        // presenter.onCloseButtonClicked.
        setupToolbar(view, R.string.screen_title_login, R.drawable.ic_close, false, btnCloseClickListener)
        contentContainer = view.findViewById(R.id.content_container)
        tiEmail = view.findViewById(R.id.ti_email)
        tiEmail.editText.addTextChangedListener(textWatcher)
        tiPassword = view.findViewById(R.id.ti_password)
        tiPassword.editText.addTextChangedListener(textWatcher)
        tiPassword.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)
        btnLogin = view.findViewById(R.id.btn_login)
        btnLogin.setOnClickListener { presenter.onLoginButtonClicked(tiEmail.text, tiPassword.text) }
        view.findViewById<View>(R.id.btn_restore_password).setOnClickListener { presenter.onRestorePasswordButtonClicked() }
        // Sets the initial button state; the watcher fires only on later edits
        presenter.onInputValuesChanged(tiEmail.text, tiPassword.text)
    }

    companion object {
        private const val EXTRA_MESSAGE = "extra_message"

        /**
         * message: shown on arrival, or null.
         */
        fun newInstance(message: String?): LoginFragment {
            // A null message is stored as null, so onViewCreated shows nothing.
            val args = Bundle()
            args.putString(EXTRA_MESSAGE, message)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

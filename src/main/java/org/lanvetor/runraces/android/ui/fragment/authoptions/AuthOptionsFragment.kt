/*
 * Shows the auth options and forwards every tap and checkbox change to the presenter, which
 * answers through the four view methods. The display mode travels in the fragment arguments,
 * written by newInstance and read in onCreate into AuthOptionsModule. This happens before
 * super.onCreate, where Moxy calls providePresenter on the injected Provider. The view methods use
 * properties set in onViewCreated, so they need the layout to exist.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.other.span.ClickSpan

/**
 * Register, log in or (regular mode) continue without an account, once the terms are accepted. The
 * close button is shown only in the anonymous mode, where the screen sits on top of the app.
 */
class AuthOptionsFragment : BaseFragment(), AuthOptionsContract.View {

    @Inject
    lateinit var presenterProvider: Provider<AuthOptionsContract.Presenter>

    @InjectPresenter
    lateinit var presenter: AuthOptionsContract.Presenter

    private lateinit var contentContainer: ViewGroup
    private lateinit var btnClose: View
    private lateinit var btnRegister: View
    private lateinit var btnLogin: View
    private lateinit var btnContinueWithoutRegistration: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // arguments!! throws if the fragment was made without arguments; a missing mode key reads
        // as 0.
        getAppComponent().plus(AuthOptionsModule(arguments!!.getInt(EXTRA_DISPLAY_MODE))).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auth_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentContainer = view.findViewById(R.id.content_container)
        btnClose = view.findViewById(R.id.btn_close)
        // The close button reports a back click to the presenter rather than closing anything
        // itself.
        btnClose.setOnClickListener { presenter.onBackButtonClicked() }
        btnRegister = view.findViewById(R.id.btn_register)
        btnRegister.setOnClickListener { presenter.onRegisterButtonClicked() }
        btnLogin = view.findViewById(R.id.btn_login)
        btnLogin.setOnClickListener { presenter.onLoginButtonClicked() }
        btnContinueWithoutRegistration = view.findViewById(R.id.btn_continue_without_registration)
        btnContinueWithoutRegistration.setOnClickListener { presenter.onContinueWithoutRegistrationButtonClicked() }
        val cbTerms = view.findViewById<CheckBox>(R.id.cb_terms)
        // Every change of the checkbox goes to the presenter, the same call used to report the
        // starting state below.
        cbTerms.setOnCheckedChangeListener { _, checked -> presenter.onTermsCheckBoxClicked(checked) }
        // Only the tv_terms text is wired here; a click on the link part reaches the presenter as
        // onTermsConditionsLinkClicked.
        ClickSpan.clickify(view.findViewById(R.id.tv_terms) as TextView, resources.getString(R.string.auth_options_screen_terms_link_part), false, object : ClickSpan.OnClickListener {
            override fun onClick() {
                presenter.onTermsConditionsLinkClicked()
            }
        })
        // The buttons follow the checkbox from the start
        presenter.onTermsCheckBoxClicked(cbTerms.isChecked)
    }

    /**
     * Both modes set both buttons, so switching from one mode to the other leaves no button from
     * the previous mode showing.
     */
    override fun showRegularDisplayMode() {
        btnClose.visibility = View.GONE
        btnContinueWithoutRegistration.visibility = View.VISIBLE
    }

    override fun showAnonymousDisplayMode() {
        btnClose.visibility = View.VISIBLE
        btnContinueWithoutRegistration.visibility = View.GONE
    }

    /**
     * The close button is left out, so it can be used whether or not the terms are accepted.
     */
    override fun setButtonsEnabled(enabled: Boolean) {
        btnRegister.isEnabled = enabled
        btnLogin.isEnabled = enabled
        btnContinueWithoutRegistration.isEnabled = enabled
    }

    override fun showMessage(message: String) {
        // Shown inside contentContainer through the app's UpScreenMessage extension.
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    @ProvidePresenter
    internal fun providePresenter(): AuthOptionsContract.Presenter = presenterProvider.get()

    companion object {
        // Key of the display mode in the arguments; only newInstance writes it and only onCreate
        // reads it.
        private const val EXTRA_DISPLAY_MODE = "extra_display_mode"

        // The mode goes in the arguments because the system restores them when it recreates the
        // fragment, which a constructor argument would not survive.
        fun newInstance(displayMode: Int): AuthOptionsFragment {
            val args = Bundle()
            args.putInt(EXTRA_DISPLAY_MODE, displayMode)
            val fragment = AuthOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

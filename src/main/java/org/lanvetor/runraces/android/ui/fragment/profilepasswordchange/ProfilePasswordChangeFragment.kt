/*
 * Shows the password change screen and relays user input to its presenter. configureDI runs before
 * super.onCreate, so presenterProvider is set before any presenter is requested through
 * providePresenter. onViewCreated binds the two inputs, the submit button and the toolbar back
 * button. Every text change sends both current passwords to the presenter, which answers by
 * enabling or disabling the button. The button or the keyboard Done action on the new-password
 * field submits both values, and errors appear as a banner over the content container.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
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
import org.lanvetor.runraces.android.ui.widget.TitledInput

class ProfilePasswordChangeFragment()
    : BaseFragment(), ProfilePasswordChangeContract.View, FragmentWithPreloader {

    companion object {
        /**
         * The bundle stays empty because the screen takes no parameters.
         */
        fun newInstance(): ProfilePasswordChangeFragment {
            val bundle = Bundle()
            val fragment = ProfilePasswordChangeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned by the presenter binder from the object providePresenter returns, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePasswordChangeContract.Presenter

    /**
     * Filled by configureDI and read only through providePresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ProfilePasswordChangeContract.Presenter>

    /**
     * Assigned in initUI, so the listeners and view callbacks that read these views depend on
     * onViewCreated having run.
     */
    lateinit var contentContainer: ViewGroup
    lateinit var tiOldPassword: TitledInput
    lateinit var tiNewPassword: TitledInput
    lateinit var btnChangePassword: View
    /**
     * Shared by both inputs: a change in either field reports both current values, so the
     * presenter always judges the pair together.
     */
    private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            presenter.onPasswordInputChanged(tiOldPassword.text, tiNewPassword.text)
        }
    }
    private val keyboardDoneButtonClickListener: OnEditorActionListener = object : OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the Done action submits. Returning false for other actions leaves them to the
            // default editor handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onChangePasswordButtonClicked(tiOldPassword.text, tiNewPassword.text)
                return true
            }
            return false
        }
    }
    private val btnCloseClickListener = View.OnClickListener { presenter.onBackButtonClickListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_password_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setChangePasswordButtonEnabled(enabled: Boolean) {
        btnChangePassword.setEnabled(enabled)
    }

    override fun showErrorMessage(message: String) {
        // The banner is attached to contentContainer, which exists only after initUI.
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    private fun configureDI() {
        getAppComponent()
            .plus(ProfilePasswordChangeModule())
            .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): ProfilePasswordChangeContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        setupToolbar(
            view,
            R.string.screen_title_profile_change_pass,
            R.drawable.ic_back,
            true,
            btnCloseClickListener
        )
        contentContainer = view.findViewById(R.id.content_container)
        tiOldPassword = view.findViewById(R.id.ti_old_password)
        tiOldPassword.editText.addTextChangedListener(textWatcher)
        tiNewPassword = view.findViewById(R.id.ti_new_password)
        tiNewPassword.editText.addTextChangedListener(textWatcher)
        // Only the new-password field listens for Done, so Done in the old-password field does not
        // submit.
        tiNewPassword.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)
        btnChangePassword = view.findViewById(R.id.btn_change_password)
        btnChangePassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onChangePasswordButtonClicked(tiOldPassword.text, tiNewPassword.text)
            }
        })
        // Sets the initial button state from the fields' starting text. For example, two empty
        // inputs give a disabled button before the user types anything.
        presenter.onPasswordInputChanged(tiOldPassword.text, tiNewPassword.text)
    }

}

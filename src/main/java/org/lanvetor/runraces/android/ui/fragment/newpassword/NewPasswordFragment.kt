/*
 * Screen where the user enters a new password after a restore flow; it forwards input events to
 * the presenter and renders what the presenter sends back. The restore key goes from newInstance
 * through the fragment arguments into NewPasswordModule, and the presenter receives it by
 * injection. Injection must finish before the base onCreate, since the presenter is built from the
 * injected provider. Views are looked up in onViewCreated, and the listeners at the bottom pass
 * the field's current text to the presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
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
import org.lanvetor.runraces.android.ui.widget.TitledInput

class NewPasswordFragment : BaseFragment(), NewPasswordContract.View, FragmentWithPreloader {

    companion object {

        /**
         * Stores the key under the same argument name that configureDI reads back; a fragment
         * created without this factory has no arguments and fails in configureDI.
         */
        fun newInstance(restoreKey: String): NewPasswordFragment {
            val newNewPasswordFragment = NewPasswordFragment()

            val bundle = Bundle()
            bundle.putString("extra_restore_key", restoreKey)
            newNewPasswordFragment.arguments = bundle

            return newNewPasswordFragment
        }
    }


    /**
     * Dagger-built source of presenter instances, read by providePresenter whenever the MVP
     * framework needs a presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<NewPasswordContract.Presenter>

    @InjectPresenter
    lateinit var presenter: NewPasswordContract.Presenter


    lateinit var rootView: View

    lateinit var btnChangePassword: View
    lateinit var tiPassword: TitledInput

    lateinit var contentContainer: ViewGroup


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, where presenter creation may go through providePresenter and
        // therefore needs presenterProvider set.
        configureDI()
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_password, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }


    override fun onPause() {
        super.onPause()

        // Uses rootView, which is assigned in initUI, so this relies on onViewCreated having run.
        KeyboardHelper.removeKeyboardListener(rootView)
    }


    override fun setChangePasswordButtonEnabled(isEnabled: Boolean) {
        btnChangePassword.isEnabled = isEnabled
    }


    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }


    private fun configureDI() {
        // Missing arguments or a missing restore key throw here, which stops creation before any
        // presenter can exist without a key.
        val lifecycleArguments = arguments ?: throw NullPointerException()
        val restoreKey = lifecycleArguments.getString("extra_restore_key")!!

        getAppComponent()
                .plus(NewPasswordModule(restoreKey))
                .inject(this)
    }


    @ProvidePresenter
    internal fun providePresenter(): NewPasswordContract.Presenter {
        return presenterProvider.get()
    }


    private fun initUI(rootView: View) {
        setupToolbar(rootView, R.string.screen_title_restore_password, R.drawable.ic_back, false, btnCloseClickListener)

        this.rootView = rootView.findViewById(R.id.rootView)

        contentContainer = rootView.findViewById(R.id.content_container)

        tiPassword = rootView.findViewById(R.id.ti_password)
        tiPassword.editText.addTextChangedListener(textWatcher)
        tiPassword.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)

        btnChangePassword = rootView.findViewById(R.id.btn_change_password)
        btnChangePassword.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                presenter.onChangePasswordButtonClicked(tiPassword.getText())
            }
        })

        // Pushes the initial text so the button's enabled state matches the field at once, for
        // example disabled when the field starts empty.
        presenter.onPasswordInputChanged(tiPassword.getText())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private val btnCloseClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            presenter.onCloseButtonClickListener()
        }
    }

    private val textWatcher = object : TextWatcherAdapter() {

        override fun afterTextChanged(editable: Editable) {
            presenter.onPasswordInputChanged(tiPassword.getText())
        }
    }


    private val keyboardDoneButtonClickListener = object : TextView.OnEditorActionListener {

        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the IME Done action submits and is consumed; other actions return false so the
            // keyboard handles them as usual.
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onChangePasswordButtonClicked(tiPassword.getText())

                true
            } else false
        }
    }
}

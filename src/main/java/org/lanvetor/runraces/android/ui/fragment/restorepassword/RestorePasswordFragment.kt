/*
 * Shows the restore-password form and turns the user's actions into presenter calls. In onCreate,
 * Dagger injects a presenter provider. The Moxy binder then gets the presenter through
 * providePresenter. Each text edit asks the presenter to re-check the email, and the presenter
 * answers through setRestoreButtonEnabled. The restore button and the keyboard Done action both
 * send the current text to onRestoreButtonClicked. Messages are shown as banners inside
 * contentContainer, so initUI must run before any view command arrives.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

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

class RestorePasswordFragment : BaseFragment(), RestorePasswordContract.View, FragmentWithPreloader {

    @Inject
    lateinit var presenterProvider: Provider<RestorePasswordContract.Presenter>

    @InjectPresenter
    lateinit var presenter: RestorePasswordContract.Presenter

    private lateinit var contentContainer: ViewGroup
    lateinit var tiEmail: TitledInput
    private lateinit var btnRestore: View

    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            presenter.onRestoreEmailInputChanged(tiEmail.text)
        }
    }
    /**
     * Returns true only for IME_ACTION_DONE to mark the event as consumed. Any other action
     * returns false and keeps its default keyboard handling.
     */
    private val keyboardDoneButtonClickListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onRestoreButtonClicked(tiEmail.text)
            return@OnEditorActionListener true
        }
        false
    }
    private val btnCloseClickListener = View.OnClickListener { presenter.onCloseButtonClicked() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is already set when presenter
        // binding calls providePresenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_restore_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun setRestoreButtonEnabled(enabled: Boolean) {
        btnRestore.isEnabled = enabled
    }

    override fun showErrorMessage(errorMessage: String) {
        UpScreenMessage.showErrorMessage(errorMessage, contentContainer)
    }

    override fun showSuccessMessage(successMessage: String) {
        UpScreenMessage.showSuccessMessage(successMessage, contentContainer)
    }

    private fun configureDI() {
        getAppComponent()
            .plus(RestorePasswordModule())
            .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): RestorePasswordContract.Presenter = presenterProvider.get()

    private fun initUI(view: View) {
        // The toolbar's back icon uses btnCloseClickListener, which makes the presenter exit the
        // screen.
        setupToolbar(view, R.string.screen_title_restore_password, R.drawable.ic_back, false, btnCloseClickListener)
        contentContainer = view.findViewById(R.id.content_container)
        tiEmail = view.findViewById(R.id.ti_email)
        tiEmail.editText.addTextChangedListener(textWatcher)
        tiEmail.editText.setOnEditorActionListener(keyboardDoneButtonClickListener)
        btnRestore = view.findViewById(R.id.btn_restore_password)
        btnRestore.setOnClickListener { presenter.onRestoreButtonClicked(tiEmail.text) }
        // Sets the button's starting enabled state from the field's current text before the user
        // has typed anything.
        presenter.onRestoreEmailInputChanged(tiEmail.text)
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle; the screen needs no input
         * parameters.
         */
        fun newInstance(): RestorePasswordFragment {
            val args = Bundle()
            val fragment = RestorePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Runs the profile editing screen as a passive MVP view. The presenter pushes display strings in
 * through the setter methods, and every tap, focus loss or date pick is forwarded back to the
 * presenter, with no logic kept here. Dependency injection runs first in onCreate. After that the
 * layout is inflated, and once the view exists initUI looks up the widgets and attaches their
 * listeners. The name text reaches the presenter in two ways: when its input loses focus, and when
 * the presenter calls requestTextInputValues.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import io.mobilife.upscreenmessage.UpScreenMessage

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorFragment
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.datepicker.DatePickerFragment
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.other.showSuccessMessage
import org.lanvetor.runraces.android.ui.widget.TitledInput

class UserProfileEditFragment : BaseFragment(),
    UserProfileEditContract.View,
    FragmentWithPreloader, DatePickerFragment.DatePickerFragmentListener {

    companion object {
        /**
         * Attaches an empty argument Bundle, so the screen is created without parameters.
         */
        fun newInstance(): UserProfileEditFragment {
            val fragment = UserProfileEditFragment()

            val args = Bundle()

            fragment.arguments = args

            return fragment
        }
    }

    // region Views
    private lateinit var contentContainer: ViewGroup

    /**
     * These widgets are assigned only in initUI, so calling any setter before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tiName: TitledInput
    private lateinit var tiEmail: TitledInput
    private lateinit var tiBirthDate: TitledInput
    private lateinit var tiGender: TitledInput
    private lateinit var tiCountry: TitledInput
    private lateinit var tiTrainingLevel: TitledInput

    private lateinit var btnChangePass: View
    private lateinit var btnSave: View
    // endregion

    // region Presenter Injection
    @Inject
    lateinit var presenterProvider: Provider<UserProfileEditContract.Presenter>
    /**
     * The MVP library's binder assigns this field, using the instance returned by providePresenter
     * rather than injecting it through Dagger directly.
     */
    @InjectPresenter
    lateinit var presenter: UserProfileEditContract.Presenter
    // endregion

    // region Listeners
    private val btnBackClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            presenter.onBackButtonClicked()
        }
    }

    private val btnSaveClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            presenter.onSaveButtonClicked()
        }
    }

    private val btnBirthDateClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the picker on the presenter's current birth date with no extra data. The
            // picker is a child of this fragment, which implements the picker's listener, and
            // onDateSet forwards the chosen date.
            val datePickerFragment: DatePickerFragment =
                DatePickerFragment.newInstance(presenter.getCurrentBirthDate(), null)

            datePickerFragment.show(childFragmentManager, null)
        }
    }

    private val btnChangePasswordClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            presenter.onChangePasswordButtonClicked()
        }
    }
    // endregion

    // region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the superclass's onCreate, so presenterProvider is already set if
        // anything there asks for the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_profile_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }
    // endregion

    // region UserProfileEditContract.View
    override fun setName(text: String?) {
        // A null value is shown as empty text, so the field is cleared rather than left with stale
        // text.
        tiName.setText(text ?: "")
    }

    override fun setEmail(text: String?) {
        // The email is put in the hint of a disabled input rather than in its text, so it is
        // displayed but never read back the way the name is.
        tiEmail.getEditText().hint = text ?: ""
    }

    override fun setBirthDateText(text: String?) {
        tiBirthDate.setText(text ?: "")
    }

    override fun setGender(text: String?) {
        tiGender.setText(text ?: "")
    }

    override fun setCountry(text: String?) {
        tiCountry.setText(text ?: "")
    }

    override fun setTrainingLevel(text: String?) {
        tiTrainingLevel.setText(text ?: "")
    }

    override fun requestTextInputValues() {
        // The presenter asks for input, and the answer comes back through this callback instead of
        // a return value; only the name is read from the form.
        presenter.handleTextInputValues(tiName.getText())
    }

    override fun showSuccessMessage(message: String) {
        UpScreenMessage.showSuccessMessage(message, contentContainer)
    }

    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, contentContainer)
    }

    override fun onDateSet(date: Date, extraData: Bundle?) {
        // The extra data Bundle is ignored; only the date is passed on.
        presenter.onBirthDateSelected(date)
    }
    // endregion

    private fun configureDI() {
        // Extends the app component with UserProfileEditModule, then injects this fragment's
        // @Inject fields, including presenterProvider.
        getAppComponent().plus(UserProfileEditModule())
            .inject(this)
    }

    /**
     * The generated binder calls this to obtain the presenter instance from the injected Provider.
     */
    @ProvidePresenter
    internal fun providePresenter(): UserProfileEditContract.Presenter = presenterProvider.get()

    private fun initUI(view: View) {
        setupToolbar(view, R.string.screen_title_profile_edit, R.drawable.ic_back, false,
            btnBackClickListener)

        // Views
        contentContainer = view.findViewById(R.id.content_container)

        tiName = view.findViewById(R.id.ti_name)
        // The edited name is reported only when the input loses focus, not on every keystroke.
        tiName.getEditText().onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    presenter.onNameChanged(tiName.getText())
                }
            }
        }

        tiEmail = view.findViewById(R.id.ti_email)
        // Disabling the input keeps the email read-only on this screen.
        tiEmail.getEditText().isEnabled = false

        tiBirthDate = view.findViewById(R.id.ti_birth_date)
        tiGender = view.findViewById(R.id.ti_gender)
        tiCountry = view.findViewById(R.id.ti_country)
        tiTrainingLevel = view.findViewById(R.id.ti_training_level)

        btnChangePass = view.findViewById(R.id.btn_change_pass)
        btnChangePass.setOnClickListener(btnChangePasswordClickListener)

        btnSave = view.findViewById(R.id.btn_save)
        btnSave.setOnClickListener(btnSaveClickListener)


        // Listeners
        tiBirthDate.setOnClickListener(btnBirthDateClickListener)

        tiGender.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onGenderButtonClicked()
            }
        })

        tiCountry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onCountryButtonClicked()
            }
        })

        tiTrainingLevel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onTrainingLevelButtonClicked()
            }
        })

        // If the embedded avatar selector is present and has the expected type, its presenter
        // input is handed to this screen's presenter; otherwise that property is left unset.
        val f = childFragmentManager.findFragmentById(R.id.avatar_selector_fragment)
        if (f is AvatarSelectorFragment) {
            presenter.avatarSelectorPresenterInput = f.providePresenterInput()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

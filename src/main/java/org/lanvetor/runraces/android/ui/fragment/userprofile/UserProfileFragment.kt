/*
 * Displays a user profile screen. The fragment builds its Dagger graph before creation, and Moxy
 * obtains the presenter from an injected provider. The fragment then inflates the layout, binds
 * its views and renders whatever UserProfileViewModel the presenter pushes through showUserInfo.
 * The edit button, toolbar back action and logout menu item are forwarded to the presenter. The
 * avatar loads through Glide, and a listener swaps in an empty-avatar placeholder when loading
 * fails.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.mobilife.upscreenmessage.UpScreenMessage
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.base.view.FragmentWithPreloader
import org.lanvetor.runraces.android.ui.fragment.userprofile.model.UserProfileViewModel
import org.lanvetor.runraces.android.ui.other.showErrorMessage
import org.lanvetor.runraces.android.ui.widget.HorizontalTitledValue

class UserProfileFragment : BaseFragment(), UserProfileContract.View, FragmentWithPreloader {

    /**
     * Filled by configureDI and read by providePresenter, so injection must finish before Moxy
     * asks for a presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<UserProfileContract.Presenter>
    /**
     * Assigned by Moxy with the instance returned from providePresenter rather than built here.
     */
    @InjectPresenter
    lateinit var presenter: UserProfileContract.Presenter

    private lateinit var upScreenMessageContainer: ViewGroup
    private lateinit var tvName: TextView
    private lateinit var htvGender: HorizontalTitledValue
    private lateinit var htvBirthday: HorizontalTitledValue
    private lateinit var tvEmail: TextView
    private lateinit var htvCountry: HorizontalTitledValue
    private lateinit var tvLevelOfTraining: TextView
    private lateinit var clEmptyAvatar: View
    private lateinit var avatarView: ImageView
    private lateinit var avatarOverlay: View
    private lateinit var btnProfileEdit: View

    private val btnEditClickListener = View.OnClickListener { _ -> presenter.onEditButtonClicked() }

    private val btnBackClickListener = View.OnClickListener { presenter.onBackButtonClicked() }

    /**
     * On failure this shows the placeholder and returns true, so Glide treats the failure as
     * handled and does not pass it to the target. On success it returns false, so Glide sets the
     * drawable into avatarView as usual.
     */
    private val requestListener = object : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            setEmptyAvatar()
            return true
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                                     isFirstResource: Boolean): Boolean {
            return false
        }

    }

    /**
     * The qualified super call selects FragmentWithPreloader's implementation among the inherited
     * declarations. showPreloader below does the same.
     */
    override fun hidePreloader() {
        super<FragmentWithPreloader>.hidePreloader()
    }

    override fun showPreloader() {
        super<FragmentWithPreloader>.showPreloader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set if the base
        // class's creation requests the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the logout item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.user_profile_screen_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Logout consumes the event, and any other item falls through to the default handling.
        return when (item.itemId) {
            R.id.action_logout -> {
                presenter.onLogoutButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showUserInfo(user: UserProfileViewModel) {
        tvName.text = user.name
        htvGender.setText(user.gender)
        htvBirthday.setText(user.birthday)
        tvEmail.text = user.email
        htvCountry.setText(user.country)
        tvLevelOfTraining.text = user.levelOfTraining
        // With a URL, the avatar views are made visible before the load starts, and
        // requestListener hides them again if Glide fails. With no URL, the placeholder is shown
        // at once.
        if (user.avatarUrl != null) {
            avatarOverlay.visibility = View.VISIBLE
            avatarView.visibility = View.VISIBLE
            clEmptyAvatar.visibility = View.GONE
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this)
                .load(user.avatarUrl)
                .apply(RequestOptions().optionalCenterCrop())
                .listener(requestListener)
                .into(avatarView)
        } else {
            setEmptyAvatar()
        }
    }

    override fun showErrorMessage(message: String) {
        UpScreenMessage.showErrorMessage(message, upScreenMessageContainer)
    }

    private fun configureDI() {
        getAppComponent()
            .plus(UserProfileModule())
            .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): UserProfileContract.Presenter {
        return presenterProvider.get()
    }

    /**
     * Called from onViewCreated. Every lateinit view is bound here, and reading one before this
     * runs throws UninitializedPropertyAccessException.
     */
    private fun initUI(view: View) {
        setupToolbar(view, null, null, true, btnBackClickListener)
        positionToolbarBelowStatusBar(view)
        upScreenMessageContainer = view.findViewById(R.id.up_screen_message_container)
        avatarOverlay = view.findViewById(R.id.avatar_overlay)
        tvName = view.findViewById(R.id.tv_username)
        avatarView = view.findViewById(R.id.iv_avatar)
        htvBirthday = view.findViewById(R.id.htv_birthday)
        tvEmail = view.findViewById(R.id.tv_email)
        htvCountry = view.findViewById(R.id.htv_country)
        tvLevelOfTraining = view.findViewById(R.id.tv_training_level_value)
        htvGender = view.findViewById(R.id.htv_gender)
        clEmptyAvatar = view.findViewById(R.id.cl_empty_avatar)
        btnProfileEdit = view.findViewById(R.id.btn_profile_edit)
        btnProfileEdit.setOnClickListener(btnEditClickListener)
    }

    /**
     * Hides both the avatar image and its overlay and shows the placeholder. It is used both when
     * the URL is null and when Glide reports a failure.
     */
    private fun setEmptyAvatar() {
        avatarView.visibility = View.GONE
        avatarOverlay.visibility = View.GONE
        clEmptyAvatar.visibility = View.VISIBLE
    }

    companion object {

        fun newInstance(): UserProfileFragment {
            // Attaches an empty argument bundle because the screen takes no parameters.
            val bundle = Bundle()
            val fragment = UserProfileFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}

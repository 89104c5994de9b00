/*
 * Shows the user's avatar and lets them replace it, acting as the view side of the avatar
 * selector. Taps go to the presenter, which answers with updateContent, startCamera or
 * startImagePicker. Each start method stores its request code (and, for the camera, the output
 * uri) in fields, then checks the runtime permission through EasyPermissions. It launches at once
 * when the permission is held, or asks for it; the permission callbacks launch later from those
 * stored fields. Images load through Glide, and the empty placeholder replaces any image that
 * fails to load.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.utils.PickImageIntentManager

import pub.devrel.easypermissions.EasyPermissions

class AvatarSelectorFragment : BaseFragment(), AvatarSelectorContract.View, EasyPermissions.PermissionCallbacks {

    companion object {

        /**
         * Permission request codes, used only between the EasyPermissions calls and callbacks.
         * They are separate from the activity request code that the presenter passes in.
         */
        private const val REQUEST_CODE_IMAGE_PICK = 500

        private const val REQUEST_CODE_CAMERA = 501
    }

    @InjectPresenter
    lateinit var presenter: AvatarSelectorContract.Presenter

    @Inject
    lateinit var presenterProvider: Provider<AvatarSelectorContract.Presenter>

    private lateinit var ivAvatar: ImageView

    private lateinit var ivEmptyAvatar: View

    /**
     * Activity request code given by the presenter. It is kept so a later permission grant can
     * still launch, and it is null until startCamera or startImagePicker runs.
     */
    private var requestCode: Int? = null

    /**
     * Output uri for the camera. Only startCamera sets it, and showCamera does nothing while it is
     * null.
     */
    private var avatarUri: Uri? = null

    /**
     * onLoadFailed returns true, which marks the failure as handled, so Glide puts no error
     * drawable in the view and the empty placeholder shows instead. onResourceReady returns false,
     * so Glide still sets the loaded drawable into ivAvatar.
     */
    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
        ): Boolean {
            setEmptyAvatar()
            return true
        }

        override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
        ): Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so presenterProvider is already set if super.onCreate asks
        // providePresenter for the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_avatar_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run before updateContent, because updateImageContent reads the lateinit
        // views and would throw if they were not set.
        initUI(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, including a cancel, goes to the error path, and its
        // intent data is dropped.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onScreenResult(requestCode, data?.data, data?.extras)
        } else {
            presenter.onScreenResultError(requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reads the grant results and calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The cast only succeeds when the presenter also implements Input; AvatarSelectorPresenter
     * does.
     */
    fun providePresenterInput() = presenter as AvatarSelectorContract.Presenter.Input

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        // A denial only shows a toast; nothing is launched, and any other request code is ignored.
        when (requestCode) {
            REQUEST_CODE_CAMERA ->
                showToastMessage(R.string.avatar_selector_screen_camera_permission_not_granted)
            REQUEST_CODE_IMAGE_PICK ->
                showToastMessage(R.string.avatar_selector_read_external_storage_permission_not_granted)
        }
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        // A grant launches from the requestCode and avatarUri stored when the request was made.
        when (requestCode) {
            REQUEST_CODE_CAMERA ->
                showCamera()
            REQUEST_CODE_IMAGE_PICK ->
                showImagePicker()
        }
    }

    override fun updateContent(avatarContent: AvatarContent) {
        updateImageContent(avatarContent)
    }

    override fun startCamera(requestCode: Int, avatarUri: Uri) {
        // Both values are stored before the permission check, since a grant arrives asynchronously
        // through onPermissionsGranted and showCamera reads them from these fields.
        this.requestCode = requestCode
        this.avatarUri = avatarUri
        // activity!! throws if the fragment is not attached at this point.
        activity!!
            .let { EasyPermissions.hasPermissions(it, Manifest.permission.CAMERA) }
            .let { permissionGranted ->
                if (permissionGranted) {
                    showCamera()
                } else {
                    // The rationale string is passed along with the request, and the outcome
                    // returns through onRequestPermissionsResult with REQUEST_CODE_CAMERA.
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.avatar_selector_screen_camera_permission_request_rationale),
                        REQUEST_CODE_CAMERA,
                        Manifest.permission.CAMERA
                    )
                }
            }
    }

    override fun startImagePicker(requestCode: Int) {
        // No avatarUri is set here; the picker returns its image through the result intent's data.
        this.requestCode = requestCode
        activity!!
            .let { EasyPermissions.hasPermissions(it, Manifest.permission.READ_EXTERNAL_STORAGE) }
            .let { permissionGranted ->
                if (permissionGranted) {
                    showImagePicker()
                } else {
                    EasyPermissions.requestPermissions(
                        this,
                        getString(
                            R.string.avatar_selector_read_external_storage_permission_request_rationale
                        ),
                        REQUEST_CODE_IMAGE_PICK,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
    }

    private fun configureDI() {
        // The avatar selector module is added to the app component, and the result injects
        // presenterProvider into this fragment.
        getAppComponent().plus(AvatarSelectorModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): AvatarSelectorContract.Presenter = presenterProvider.get()

    private fun initUI(view: View) {
        ivAvatar = view.findViewById(R.id.iv_avatar)
        ivEmptyAvatar = view.findViewById(R.id.iv_empty_avatar)
        // The whole root view is the tap target for choosing an avatar.
        view.setOnClickListener { presenter.onSelectAvatarClicked() }
    }

    private fun updateImageContent(avatarContent: AvatarContent) {
        // The image view is made visible before each update. The None branch or a failed load then
        // switches back to the placeholder.
        ivAvatar.visibility = View.VISIBLE
        ivEmptyAvatar.visibility = View.GONE
        when (avatarContent) {
            is None -> {
                setEmptyAvatar()
                // The old drawable is cleared so a previous avatar cannot show again if ivAvatar
                // is made visible later.
                ivAvatar.setImageDrawable(null)
            }
            is AvatarUrl -> {
                // With the view as the Glide context, the request follows the view's lifecycle.
                // DiskCacheStrategy.DATA caches the downloaded source data, not the transformed
                // image.
                Glide.with(ivAvatar)
                    .load(avatarContent.url)
                    .apply(
                        RequestOptions().optionalCenterCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .listener(requestListener)
                    .into(ivAvatar)
            }
            is AvatarFile -> {
                // Local files use the fragment as the Glide context and keep Glide's default disk
                // caching.
                Glide.with(this)
                    .load(avatarContent.file)
                    .apply(RequestOptions().optionalCenterCrop())
                    .listener(requestListener)
                    .into(ivAvatar)
            }
        }
    }

    private fun showCamera() {
        // The camera starts only when requestCode, avatarUri and parentFragment are all present;
        // otherwise nothing happens.
        requestCode?.let { requestCode ->
            avatarUri?.let { avatarUri ->
                activity!!
                    .let { activity -> PickImageIntentManager.getCameraIntent(activity, avatarUri) }
                    .apply {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                            // older platforms need the output uri granted to the camera app explicitly
                            clipData = ClipData.newRawUri("", avatarUri)
                            addFlags(
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                    }
                    .let { intent -> parentFragment?.startActivityForResult(intent, requestCode) }
            }
        }
    }

    private fun showImagePicker() {
        // The picker opens only when requestCode is set and a parent fragment exists. The result
        // is delivered to that parent, not to this fragment.
        requestCode?.let { requestCode ->
            parentFragment
                ?.let { parentFragment ->
                    val intent = PickImageIntentManager.getGalleryChooser(activity!!, R.string.common_select_action)
                    parentFragment.startActivityForResult(intent, requestCode)
                }
        }
    }

    private fun setEmptyAvatar() {
        // INVISIBLE, not GONE, keeps the image view's layout space while the placeholder is shown.
        ivAvatar.visibility = View.INVISIBLE
        ivEmptyAvatar.visibility = View.VISIBLE
    }
}

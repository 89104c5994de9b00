/*
 * Keeps the chosen avatar and drives the selector screen. A tap sets a one-shot result listener
 * and opens the avatar actions screen. The chosen action either creates a cache file and asks the
 * view to start the camera, asks for the image picker, or clears the avatar. Activity results with
 * REQUEST_CODE_SELECTOR become an AvatarFile. Once the user has changed the avatar, setContent
 * from outside no longer replaces it.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import android.net.Uri
import android.os.Bundle

import com.arellomobile.mvp.InjectViewState

import java.io.File

import javax.inject.Inject

import org.lanvetor.runraces.android.ui.fragment.avataractions.model.AvatarAction
import org.lanvetor.runraces.android.utils.CacheFileProvider
import org.lanvetor.runraces.android.utils.FileHelper

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener

@InjectViewState
class AvatarSelectorPresenter @Inject constructor(
    private val router: Router
) : AvatarSelectorContract.Presenter(), AvatarSelectorContract.Presenter.Input {

    companion object {

        private const val REQUEST_CODE_SELECTOR = 1000
    }

    private var content: AvatarContent = None

    /**
     * Set by any change the user makes here, either a picked or taken photo or a deletion. While
     * it is true, setContent keeps the current content and only pushes it to the view again.
     */
    private var contentChangedByUser = false

    /**
     * Cache file the camera writes into. It is read back when the camera result arrives without
     * data.
     */
    private var avatarFile: File? = null

    private var avatarUri: Uri? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.updateContent(content)
    }

    override fun onSelectAvatarClicked() {
        // The listener removes itself on the first result, and any result that is not an
        // AvatarAction is ignored.
        router.setResultListener(
            104,
            object : ResultListener {
                override fun onResult(data: Any?) {
                    router.removeResultListener(104)
                    (data as? AvatarAction)?.let { onAvatarActionSelected(it) }
                }
            }
        )
        router.navigateTo("avatar_actions_screen")
    }

    override fun onScreenResult(requestCode: Int, data: Uri?, extras: Bundle?) {
        if (requestCode == REQUEST_CODE_SELECTOR) {
            var file: File? = null
            // A picker result carries the image uri in data, so that uri is turned into a file
            // path. A camera result has no data, so the file created before the launch is used,
            // but only while avatarUri is still set.
            if (data != null) {
                file = File(FileHelper.getRealFilePathFromURI(data))
            } else if (avatarUri != null) {
                file = avatarFile
            }
            // If no file can be found, the current content and the user-change flag stay as they
            // are.
            if (file != null) {
                content = AvatarFile(file)
                contentChangedByUser = true
                viewState.updateContent(content)
            }
        }
    }

    override fun onScreenResultError(requestCode: Int) {
        if (requestCode == REQUEST_CODE_SELECTOR) {
            // Clearing avatarUri means a later result without data cannot reuse the file from a
            // cancelled camera launch.
            avatarUri = null
        }
    }

    override fun setContent(avatarContent: AvatarContent) {
        if (!contentChangedByUser) {
            content = avatarContent
        }
        // The view is updated in both cases, so it shows the user's choice even when the external
        // value is ignored.
        viewState.updateContent(content)
    }

    override fun getContent(): AvatarContent = content

    private fun onAvatarActionSelected(avatarAction: AvatarAction) {
        when (avatarAction) {
            AvatarAction.TAKE_PHOTO -> {
                // A new cache file is made for each photo attempt, and its uri is the output
                // location passed to the camera.
                avatarFile = CacheFileProvider.createCacheImageFile()
                avatarUri = FileHelper.getFileUri(avatarFile!!)
                viewState.startCamera(REQUEST_CODE_SELECTOR, avatarUri!!)
            }
            AvatarAction.PICK_PHOTO -> {
                viewState.startImagePicker(REQUEST_CODE_SELECTOR)
            }
            AvatarAction.DELETE_CURRENT -> {
                content = None
                contentChangedByUser = true
                viewState.updateContent(content)
            }
        }
    }
}

package org.lanvetor.runraces.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.annotation.StringRes

/**
 * Intents for getting an avatar image: the camera writing to a given uri, or a chooser of apps
 * that pick an image.
 */
object PickImageIntentManager {

    fun getCameraIntent(context: Context, outputUri: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

    fun getGalleryChooser(context: Context, @StringRes titleRes: Int): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            context.getString(titleRes)
        )
}

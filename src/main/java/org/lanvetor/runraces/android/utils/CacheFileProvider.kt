package org.lanvetor.runraces.android.utils

import java.io.File

/**
 * Creates image files in the cache folder "images", the folder the app's FileProvider shares
 * (cache-path "images/"), so their uris can be handed to the camera.
 */
object CacheFileProvider {

    private const val IMAGES_FOLDER = "images"

    fun createCacheImageFile(): File {
        val folder = File(FileHelper.context.cacheDir, IMAGES_FOLDER)
        folder.mkdirs()
        return File.createTempFile("image_", ".jpg", folder)
    }
}

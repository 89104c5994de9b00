package org.lanvetor.runraces.android.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * File access for the avatar: uris of our FileProvider, real paths of picked images, and JPEG
 * compression to a size limit. AppContext calls initialize with the provider's authority.
 */
object FileHelper {

    lateinit var context: Context
        private set

    private lateinit var authority: String

    fun initialize(context: Context, authority: String) {
        this.context = context.applicationContext
        this.authority = authority
    }

    /**
     * A uri of this app's FileProvider, which other apps (e.g. the camera) may be granted.
     */
    fun getFileUri(file: File): Uri = FileProvider.getUriForFile(context, authority, file)

    /**
     * A file uri gives its path. A content uri gives the media store's path when it has one;
     * otherwise its content is copied to a cache file whose path is returned.
     */
    fun getRealFilePathFromURI(uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path!!
        }
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                if (path != null && File(path).canRead()) {
                    return path
                }
            }
        }
        val file = CacheFileProvider.createCacheImageFile()
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }

    /**
     * JPEG bytes of the image, at lower quality and then smaller size until they fit maxSizeInBytes.
     */
    fun compressImage(file: File, maxSizeInBytes: Int): ByteArray {
        var bitmap = BitmapFactory.decodeFile(file.absolutePath)
                ?: throw IllegalArgumentException("Not an image: $file")
        var quality = 90
        while (true) {
            val bytes = ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                stream.toByteArray()
            }
            if (bytes.size <= maxSizeInBytes || (bitmap.width <= 1 && bitmap.height <= 1)) {
                return bytes
            }
            if (quality > 50) {
                quality -= 10
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.width / 2), Math.max(1, bitmap.height / 2), true)
            }
        }
    }
}

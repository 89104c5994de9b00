package org.lanvetor.runraces.android.profile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import com.fasterxml.jackson.databind.JsonNode
import java.io.File
import java.net.URL
import org.lanvetor.runraces.android.AppHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A user registered on the backend stand-in and logged in to the app, and the screens the navigator opens. */
object ProfileTestSupport {

    class Account(val email: String, val password: String, val token: String)

    /** Registers a user (no training level when [level] is null) and stores its token as the app's login does. */
    fun loggedInUser(name: String = "Ann Runner", level: String? = "amateur"): Account {
        val email = "p${System.nanoTime()}@example.com"
        return Account(email, "secret1", AppHost.logIn(email, "secret1", name, "es", level))
    }

    /** The user as the server has it now. */
    fun me(account: Account): JsonNode = AppHost.call("GET", "api/v1/users/me", account.token).second

    /** The container activity the navigator starts for [screen]. */
    fun open(container: Class<out Activity>, screen: String): FragmentActivity =
        AppHost.start(Intent(RuntimeEnvironment.getApplication(), container).putExtra("EXTRA_START_SCREEN", screen)) as FragmentActivity

    /** The fragment shown in the activity's content container. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(org.lanvetor.runraces.android.R.id.content_container)


    /** What a camera app does with the output uri: writes a full-size JPEG of a detailed scene there. */
    fun shootInto(uri: Uri): Int {
        val random = java.util.Random(1)
        val bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(IntArray(1600 * 1200) { random.nextInt() or 0xFF000000.toInt() }, 0, 1600, 0, 0, 1600, 1200)
        val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        RuntimeEnvironment.getApplication().contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return bytes.size
    }

    /** A gallery app's content:// uri for a PNG photo (served by [Gallery]). */
    fun galleryPhoto(): Uri {
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
        val bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(RuntimeEnvironment.getApplication().filesDir, "photo.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.parse("content://test.gallery/photos/photo.png")
    }

    /** Serves files of the app's files folder as a gallery app would, without a file path column. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The bytes the server serves at [url]. */
    fun download(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }
}

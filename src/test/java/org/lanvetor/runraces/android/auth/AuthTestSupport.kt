package org.lanvetor.runraces.android.auth

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.HttpURLConnection
import java.net.URL
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity
import org.lanvetor.runraces.android.ui.widget.TitledInput
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Small steps the auth tests share: server calls made as another device would, and taps on the screen. */
object AuthTestSupport {

    /**
     * Waits for the screen that [from] opens after its background work and starts it. One step only:
     * AppHost.follow fails on an implicit intent, e.g. the permission request the main screen makes.
     */
    fun next(from: Activity): Activity {
        val app = RuntimeEnvironment.getApplication()
        AppHost.waitFor("a started screen") { shadowOf(app).peekNextStartedActivity() != null }
        return AppHost.start(shadowOf(app).nextStartedActivity, from)
    }

    fun uniqueEmail() = "u${System.nanoTime()}@example.com"

    /** POSTs [body] to the stand-in; returns the status code and the JSON answer. */
    fun post(path: String, body: Map<String, String>): Pair<Int, Map<*, *>> {
        val c = URL(AppHost.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { ObjectMapper().writeValue(it, body) }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to ObjectMapper().readValue(stream, Map::class.java)
    }

    /** A user registered on the server (not on this device); returns its token. */
    fun registerOnServer(email: String, password: String): String =
        post("api/v1/auth/register", mapOf("email" to email, "name" to "Ann", "password" to password,
            "countryId" to "fr", "levelOfTraining" to "beginner")).second["token"] as String

    fun loginStatus(email: String, password: String) =
        post("api/v1/auth/login", mapOf("email" to email, "password" to password)).first

    /** This device holds a logged-in user's token, as after a login. */
    fun logInOnDevice(email: String) {
        storage().saveCredentials(registerOnServer(email, "secret1"))
    }

    fun storage() = BinaryPrefsCredentialsStorageImpl(RuntimeEnvironment.getApplication())

    /** Runs [block] on the app's local database file (Room's "run_races_db"), once Room has made it. */
    fun <T> localDb(block: (SQLiteDatabase) -> T): T {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("run_races_db")
        AppHost.waitFor("the local database") { file.exists() }
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use(block)
    }

    /** The intent ApplicationNavigator makes for "auth_screen_container". */
    fun authScreen(screen: String): Intent =
        Intent(RuntimeEnvironment.getApplication(), AuthScreenActivity::class.java).putExtra("EXTRA_START_SCREEN", screen)

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TitledInput>(id).setText(text)

    /** The keyboard's Done on the input [id]. */
    fun done(activity: Activity, id: Int) = activity.findViewById<TitledInput>(id).editText.onEditorAction(EditorInfo.IME_ACTION_DONE)

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Taps the clickable part of a text (ClickSpan). */
    fun clickLink(view: TextView) = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)

}

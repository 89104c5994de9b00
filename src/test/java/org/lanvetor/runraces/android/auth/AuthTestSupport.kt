package org.lanvetor.runraces.android.auth

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.data.entities.auth.BinaryPrefsCredentialsStorageImpl
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity
import org.lanvetor.runraces.android.ui.widget.TitledInput
import org.robolectric.RuntimeEnvironment

/** Small steps the auth tests share: taps on the screen, the device's login and its local database. */
object AuthTestSupport {

    fun uniqueEmail() = "u${System.nanoTime()}@example.com"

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

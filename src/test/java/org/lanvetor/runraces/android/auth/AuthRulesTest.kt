/*
 * Checks the rules under the auth flows. Forms refuse empty or malformed fields on the device. A
 * wrong password shows the server's message and stores no token. A reset link for a logged-in user
 * opens the main screen and leaves the key unused. The options screen in mode 2 offers close
 * instead of going on. Each test builds its screen from an intent, drives it with
 * AuthTestSupport's helpers and checks the screen, the credentials storage and the server.
 */
package org.lanvetor.runraces.android.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.auth.AuthTestSupport.authScreen
import org.lanvetor.runraces.android.auth.AuthTestSupport.click
import org.lanvetor.runraces.android.auth.AuthTestSupport.done
import org.lanvetor.runraces.android.auth.AuthTestSupport.type
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the auth jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun text(id: Int) = app.getString(id)

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Touched only so the server exists before the app is built; the value is not used.
            AppHost.server
        }
    }

    @Test
    fun emptyOrMalformedFieldIsRefusedBeforeAnyCall() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.registerOnServer(email)

        // Registration without a country: no user is made
        val newEmail = AuthTestSupport.uniqueEmail()
        val registration = AppHost.start(authScreen("registration_screen"))
        type(registration, R.id.ti_name, "Ann")
        type(registration, R.id.ti_email, newEmail)
        type(registration, R.id.ti_password, "secret1")
        // With name, address and password filled but no country, the button stays disabled.
        assertFalse(registration.findViewById<View>(R.id.btn_registration).isEnabled)
        // Done on the last field still tries to submit; it shows the country error, and the failed
        // login on the server confirms no account was made.
        done(registration, R.id.ti_password)
        assertTrue(text(R.string.error_country_not_selected) in AppHost.visibleTexts(registration))
        assertFalse(AppHost.canLogIn(newEmail, "secret1"))

        // Forgot password: the button waits for a well-formed address
        val restore = AppHost.start(authScreen("restore_password_screen"), registration)
        // An address without a domain keeps the button disabled; the registered address enables
        // it.
        type(restore, R.id.ti_email, "ann@")
        assertFalse(restore.findViewById<View>(R.id.btn_restore_password).isEnabled)
        type(restore, R.id.ti_email, email)
        assertTrue(restore.findViewById<View>(R.id.btn_restore_password).isEnabled)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.registerOnServer(email)
        val login = AppHost.start(authScreen("login_screen"))
        type(login, R.id.ti_email, email)
        type(login, R.id.ti_password, "secret2")
        click(login, R.id.btn_login)
        // The error text comes from the server's response, not from app resources.
        AppHost.waitFor("the server's message") { "Wrong e-mail or password" in AppHost.visibleTexts(login) }
        assertNull(AuthTestSupport.storage().getToken())
        // No token is stored, and the app stays on the auth activity.
        assertEquals(AuthScreenActivity::class.java, AppHost.follow(login).javaClass)
    }

    @Test
    fun resetKeyForLoggedInUserOpensMainScreen() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.logIn(email)
        // The key is requested while the user is logged in.
        AppHost.call("POST", "api/v1/auth/password/forgot", body = mapOf("email" to email))
        val key = AppHost.server.resetKeyFor(email)!!
        // Targets the activity by class, not through manifest resolution as AuthJobsTest does.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("runraces://restore_password?key=$key")).setClass(app, AuthScreenActivity::class.java)
        assertEquals(MainActivity::class.java, AppHost.next(AppHost.start(link)).javaClass)
        // The server still holds the same key, so opening the link did not use it up.
        assertEquals(key, AppHost.server.resetKeyFor(email))
    }

    @Test
    fun authOptionsForAnonymousUserOfferCloseInsteadOfGoingOn() {
        // As the navigator opens it from Menu > profile or the trainings tab (mode 2)
        val options = AppHost.start(Intent(app, AuthOptionsScreenActivity::class.java).putExtra("KEY_DISPLAY_MODE", 2))
        assertEquals(View.GONE, options.findViewById<View>(R.id.btn_continue_without_registration).visibility)
        assertEquals(View.VISIBLE, options.findViewById<View>(R.id.btn_close).visibility)
        // Close is found by its visible text.
        AppHost.tapText(options.window.decorView, "Close")
        // A finishing activity shows that close only ends the screen.
        assertTrue(options.isFinishing)
    }
}

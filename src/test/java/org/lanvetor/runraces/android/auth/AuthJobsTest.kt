/*
 * Drives the app's sign-in flows end to end under Robolectric: the options screen, registration,
 * login, password restore, a new password from a reset link, and logout from the profile. Each
 * test starts from the launched app or from an intent for one screen. It taps views through
 * AuthTestSupport and waits with AppHost.waitFor while screens change asynchronously. Results are
 * checked in three places: the activity that opens next, the credentials storage on the device,
 * and the server through canLogIn or resetKeyFor. Each test that touches an account takes a fresh
 * address from uniqueEmail.
 */
package org.lanvetor.runraces.android.auth

import android.content.Intent
import android.database.DatabaseUtils
import android.net.Uri
import android.support.v4.app.DialogFragment
import android.support.v7.widget.Toolbar
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.auth.AuthTestSupport.click
import org.lanvetor.runraces.android.auth.AuthTestSupport.clickLink
import org.lanvetor.runraces.android.auth.AuthTestSupport.type
import org.lanvetor.runraces.android.data.Config
import org.lanvetor.runraces.android.ui.activity.auth.AuthScreenActivity
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.activity.translucentcontainer.TranslucentContainerScreenActivity
import org.lanvetor.runraces.android.ui.widget.TitledInput
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The auth jobs, each from the app's start or from the screen the navigator opens. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    /**
     * The Application Robolectric built for the test; it supplies string resources and, through
     * shadowOf, the record of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Assertions compare against the resource text the screens show, not a copy of it.
     */
    private fun text(id: Int) = app.getString(id)

    companion object {
        /** The app reads the server setting when its Application is built, before a test starts. */
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading the property is enough; its value is not used.
            AppHost.server
        }
    }

    @Test
    fun authOptions_fromAppStart_termsPolicyLinkAndGoOnWithoutAccount() {
        val options = AppHost.follow(AppHost.launch())
        assertEquals(AuthOptionsScreenActivity::class.java, options.javaClass)
        val goOn = options.findViewById<View>(R.id.btn_continue_without_registration)
        // Going on stays disabled until the terms box is ticked below.
        assertFalse(goOn.isEnabled)
        // The close button is hidden in the mode the app opens at start; AuthRulesTest shows mode
        // 2 swapping the two buttons.
        assertEquals(View.GONE, options.findViewById<View>(R.id.btn_close).visibility)

        click(options, R.id.cb_terms)
        assertTrue(goOn.isEnabled && options.findViewById<View>(R.id.btn_login).isEnabled)
        // The terms text must hold exactly one clickable span, or clickLink fails.
        clickLink(options.findViewById(R.id.tv_terms))
        val chooser = shadowOf(app).nextStartedActivity
        // The link is started wrapped in a chooser, so the real target is the intent in
        // EXTRA_INTENT, and it must point at Config.APP_POLICY_URL.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Config.APP_POLICY_URL, link.dataString)

        goOn.performClick()
        assertEquals(MainActivity::class.java, AppHost.next(options).javaClass)
        // Going on without an account is recorded as anonymous mode in the device storage.
        assertTrue(AuthTestSupport.storage().isAnonymousMode())
    }

    @Test
    fun register_withCountryAndTrainingLevel_opensMainScreen() {
        val email = AuthTestSupport.uniqueEmail()
        val options = AppHost.follow(AppHost.launch())
        click(options, R.id.cb_terms)
        click(options, R.id.btn_register)
        val auth = AppHost.follow(options) as AuthScreenActivity
        assertTrue("Close" in AppHost.visibleTexts(auth.findViewById<Toolbar>(R.id.toolbar)))
        type(auth, R.id.ti_name, "Ann")
        type(auth, R.id.ti_email, email)
        type(auth, R.id.ti_password, "secret1")

        // The country picker replaces the form inside the same activity, so the wait looks for its
        // save button and the France row rather than a new activity.
        click(auth, R.id.ti_country)
        AppHost.waitFor("countries") { auth.findViewById<View>(R.id.btn_save) != null && "France" in AppHost.visibleTexts(auth) }
        AppHost.tapText(auth.findViewById(R.id.recycler_view), "France")
        click(auth, R.id.btn_save)
        // The form is back once ti_country exists again, and the picked name is then the input's
        // text.
        AppHost.waitFor("registration again") { auth.findViewById<View>(R.id.ti_country) != null }
        assertEquals("France", auth.findViewById<TitledInput>(R.id.ti_country).text)

        click(auth, R.id.ti_training_level)
        // The level picker is a dialog fragment found by its tag; its view stays null until it is
        // laid out, so the wait keeps the tap off a missing tree.
        AppHost.waitFor("training levels") { auth.supportFragmentManager.findFragmentByTag("training_level_selector_screen")?.view != null }
        val levels = auth.supportFragmentManager.findFragmentByTag("training_level_selector_screen") as DialogFragment
        AppHost.tapText(levels.view!!, text(R.string.training_level_selector_screen_amateur))
        // The registration button turning enabled shows that the chosen level reached the form.
        AppHost.waitFor("level chosen") { auth.findViewById<View>(R.id.btn_registration).isEnabled }

        click(auth, R.id.btn_registration)
        assertEquals(MainActivity::class.java, AppHost.next(auth).javaClass)
        assertNotNull(AuthTestSupport.storage().getToken())
        // A login on the server with the same password proves the account exists there, not only a
        // local token.
        assertTrue(AppHost.canLogIn(email, "secret1"))
    }

    @Test
    fun login_fromAuthOptions_opensMainScreen() {
        val email = AuthTestSupport.uniqueEmail()
        // The account is made on the server first, so only the login path runs through the app;
        // the password typed below must be the one registerOnServer sets.
        AppHost.registerOnServer(email)
        val options = AppHost.follow(AppHost.launch())
        click(options, R.id.cb_terms)
        click(options, R.id.btn_login)
        val auth = AppHost.follow(options)
        assertTrue("Close" in AppHost.visibleTexts(auth.findViewById<Toolbar>(R.id.toolbar)))
        type(auth, R.id.ti_email, email)
        type(auth, R.id.ti_password, "secret1")
        click(auth, R.id.btn_login)
        assertEquals(MainActivity::class.java, AppHost.next(auth).javaClass)
        assertNotNull(AuthTestSupport.storage().getToken())
    }

    @Test
    fun forgotPassword_fromLogin_sendsResetKey() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.registerOnServer(email)
        // Opens the auth activity straight on the login screen, skipping the options screen.
        val auth = AppHost.start(AuthTestSupport.authScreen("login_screen"))
        click(auth, R.id.btn_restore_password)
        // The restore screen has no password input, so its absence marks the switch; the same
        // button id then sends the request.
        AppHost.waitFor("restore screen") { auth.findViewById<View>(R.id.ti_password) == null }
        type(auth, R.id.ti_email, email)
        click(auth, R.id.btn_restore_password)
        AppHost.waitFor("sent") { text(R.string.restore_password_screen_restore_link_sent) in AppHost.visibleTexts(auth) }
        // A stored reset key shows that the request reached the server.
        assertNotNull(AppHost.server.resetKeyFor(email))
    }

    @Test
    fun newPassword_fromResetLink_thenLoginScreenWithMessage() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.registerOnServer(email)
        // The reset key is requested directly from the server, then opened as the link a reset
        // mail would carry.
        AppHost.call("POST", "api/v1/auth/password/forgot", body = mapOf("email" to email))
        val auth = AppHost.start(resetLink(AppHost.server.resetKeyFor(email)!!))
        AppHost.waitFor("new password screen") { auth.findViewById<View>(R.id.btn_change_password) != null }
        // The keyboard's Done on the empty field sends it; the server refuses it and the key stays good.
        AuthTestSupport.done(auth, R.id.ti_password)
        // The refusal text is the server's own wording, shown as is.
        AppHost.waitFor("refused") { "Field 'newPassword' is required" in AppHost.visibleTexts(auth) }
        type(auth, R.id.ti_password, "secret2")
        click(auth, R.id.btn_change_password)
        // After a successful change the same activity switches to the login screen and shows the
        // success message.
        AppHost.waitFor("login screen") { auth.findViewById<View>(R.id.btn_login) != null }
        assertTrue(text(R.string.new_password_screen_password_successfully_changed) in AppHost.visibleTexts(auth))
        assertTrue(AppHost.canLogIn(email, "secret2"))
    }

    @Test
    fun logout_fromProfileToolbar_clearsLocalStoreAndOpensAuthOptions() {
        val email = AuthTestSupport.uniqueEmail()
        AppHost.logIn(email)
        // The container activity picks its first screen from EXTRA_START_SCREEN.
        val profile = AppHost.start(Intent(app, TranslucentContainerScreenActivity::class.java)
            .putExtra("EXTRA_START_SCREEN", "user_profile"))
        AppHost.waitFor("profile") { email in AppHost.visibleTexts(profile) }
        // A row is written straight into the trainings table so that logout has local data to
        // remove; the five values fill its columns in order.
        AuthTestSupport.localDb { it.execSQL("INSERT INTO trainings VALUES (?, ?, ?, ?, ?)", arrayOf("t1", 0L, 60, 1000.0, 3)) }
        // Runs the logout menu action as a toolbar tap would.
        profile.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_logout, 0)
        assertEquals(AuthOptionsScreenActivity::class.java, AppHost.next(profile).javaClass)
        assertNull(AuthTestSupport.storage().getToken())
        // A count of zero shows that logout empties the local database as well as dropping the
        // token.
        assertEquals("local trainings left", 0L, AuthTestSupport.localDb { DatabaseUtils.queryNumEntries(it, "trainings") })
    }

    /** The link from the reset mail, resolved through the manifest as Android does. */
    private fun resetLink(key: String): Intent {
        // The key travels as the query parameter of the custom-scheme link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("runraces://restore_password?key=$key"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // Fails if the manifest stops sending this link to the auth activity.
        assertEquals(AuthScreenActivity::class.java.name, target)
        // The intent keeps its data URI with the key and is made explicit for the resolved
        // activity.
        return link.setClassName(app, target)
    }
}

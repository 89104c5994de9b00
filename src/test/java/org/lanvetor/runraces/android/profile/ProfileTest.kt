/*
 * Drives the profile screen and its editing under Robolectric and checks both what is shown and
 * what the server stores afterwards. The ProfileTestSupport helpers create a logged-in account and
 * open a container activity on a named screen. The tests then work the TitledInput fields, dialogs
 * found by fragment tag and nested screens, poll with AppHost.waitFor, and read the stored user
 * back as JSON through me(account). Avatar tests answer the started chooser or camera activity
 * with receiveResult and fetch the uploaded image through download. save must come after each
 * edit, because nothing reaches the server before the success message appears.
 */
package org.lanvetor.runraces.android.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.network.NetworkModule
import org.lanvetor.runraces.android.profile.ProfileTestSupport.download
import org.lanvetor.runraces.android.profile.ProfileTestSupport.galleryPhoto
import org.lanvetor.runraces.android.profile.ProfileTestSupport.loggedInUser
import org.lanvetor.runraces.android.profile.ProfileTestSupport.me
import org.lanvetor.runraces.android.profile.ProfileTestSupport.open
import org.lanvetor.runraces.android.profile.ProfileTestSupport.screen
import org.lanvetor.runraces.android.profile.ProfileTestSupport.shootInto
import org.lanvetor.runraces.android.ui.activity.silvercontainer.SilverContainerScreenActivity
import org.lanvetor.runraces.android.ui.activity.translucentcontainer.TranslucentContainerScreenActivity
import org.lanvetor.runraces.android.ui.fragment.countrylist.CountryListFragment
import org.lanvetor.runraces.android.ui.fragment.datepicker.DatePickerFragment
import org.lanvetor.runraces.android.ui.fragment.profilepasswordchange.ProfilePasswordChangeFragment
import org.lanvetor.runraces.android.ui.fragment.userprofileedit.UserProfileEditFragment
import org.lanvetor.runraces.android.ui.widget.TitledInput
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        /** The app reads the server address when its component is built, before a test body runs. */
        @BeforeClass @JvmStatic fun startServer() { AppHost.server }
    }

    /**
     * Casts whatever screen the activity currently shows to the edit screen. This throws if
     * another screen, such as the country list, is in front.
     */
    private fun editScreen(activity: FragmentActivity) = screen(activity) as UserProfileEditFragment

    /**
     * Looks the field up again on each call, so it keeps working after the edit screen's view has
     * been recreated.
     */
    private fun input(activity: FragmentActivity, id: Int) = editScreen(activity).view!!.findViewById<TitledInput>(id)

    /**
     * Waits until a fragment with this tag exists and has built its view, then returns it. The
     * cast fails if the tagged fragment is not a DialogFragment.
     */
    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment {
        AppHost.waitFor(tag) { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun profileShowsTheServersUser() {
        val account = loggedInUser(name = "Ann Runner")
        val activity = open(TranslucentContainerScreenActivity::class.java, "user_profile")
        AppHost.waitFor("profile") { AppHost.visibleTexts(activity).contains("Ann Runner") }
        // Besides the name, the profile must show the account's email and the texts "Spain" and
        // "Amateur".
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf(account.email, "Spain", "Amateur")))
    }

    @Test
    fun editProfileSavesNameGenderCountryLevelAndBirthDate() {
        val account = loggedInUser(name = "Ann Runner")
        val profile = open(TranslucentContainerScreenActivity::class.java, "user_profile")
        profile.findViewById<View>(R.id.btn_profile_edit).performClick()
        // The edit screen opens in a new activity, which AppHost.follow returns from the profile
        // activity.
        val activity = AppHost.follow(profile) as FragmentActivity
        assertTrue(activity is SilverContainerScreenActivity)
        // Waits until the server's name fills the field, so that the edits below start from loaded
        // values.
        AppHost.waitFor("user loaded") { input(activity, R.id.ti_name).text == "Ann Runner" }

        input(activity, R.id.ti_name).editText.requestFocus() // typed in the focused field, as a person does
        input(activity, R.id.ti_name).setText("Ann Marathon")
        input(activity, R.id.ti_gender).performClick()
        // The gender dialog is found by its tag. Its female button sets the field to "Female".
        dialog(activity, "gender_selector_screen").view!!.findViewById<View>(R.id.btn_female).performClick()
        AppHost.waitFor("gender") { input(activity, R.id.ti_gender).text == "Female" }

        input(activity, R.id.ti_country).performClick()
        // The country field opens a country list in place of the edit screen. The wait lasts until
        // that list shows "France".
        AppHost.waitFor("countries") { (screen(activity) as? CountryListFragment)?.view?.let { "France" in AppHost.visibleTexts(activity) } == true }
        AppHost.tapText(screen(activity)!!.view!!, "France")
        // The list's save button returns to the edit screen. The next wait checks both that screen
        // and its country field.
        screen(activity)!!.view!!.findViewById<View>(R.id.btn_save).performClick()
        AppHost.waitFor("country") { (screen(activity) as? UserProfileEditFragment)?.view != null && input(activity, R.id.ti_country).text == "France" }

        input(activity, R.id.ti_training_level).performClick()
        AppHost.tapText(dialog(activity, "training_level_selector_screen").view!!, "Marathoner")
        AppHost.waitFor("level") { input(activity, R.id.ti_training_level).text == "Marathoner" }

        input(activity, R.id.ti_birth_date).performClick()
        // The date picker is a child fragment of the edit screen, not of the activity, so it is
        // looked up in childFragmentManager.
        AppHost.waitFor("date picker") { editScreen(activity).childFragmentManager.fragments.any { it is DatePickerFragment } }
        val picker = editScreen(activity).childFragmentManager.fragments.filterIsInstance<DatePickerFragment>().single().dialog as DatePickerDialog
        picker.updateDate(1990, Calendar.MAY, 17)
        // Pressing the positive button confirms the date set just before, which fills the birth
        // date field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Only checks that the field is not empty. The stored value is asserted after saving.
        AppHost.waitFor("birth date") { input(activity, R.id.ti_birth_date).text.isNotEmpty() }
        save(activity)
        val user = me(account)
        // clear removes the time fields, so this is midnight of that day in the default time zone.
        // It is then formatted with the app's own ISO date format to match the server's string.
        val birthDate = Calendar.getInstance().apply { clear(); set(1990, Calendar.MAY, 17) }.time
        // The server stores lowercase ids: "female", "fr" and "marathoner", and reads the country
        // under country.id.
        assertEquals(listOf("Ann Marathon", "female", "fr", "marathoner", NetworkModule.isoDateFormat().format(birthDate)),
            listOf(user["name"].asText(), user["gender"].asText(), user["country"]["id"].asText(), user["levelOfTraining"].asText(), user["dateOfBirth"].asText()))
    }

    private fun tapAvatarAction(activity: FragmentActivity, button: Int) {
        // Tapping the avatar selector, a child fragment of the edit screen, opens the avatar
        // actions dialog.
        editScreen(activity).childFragmentManager.findFragmentById(R.id.avatar_selector_fragment)!!.view!!.performClick()
        dialog(activity, "avatar_actions_screen").view!!.findViewById<View>(button).performClick()
        // Waits until the dialog fragment has been removed, so the next step does not run while
        // the dialog is still up.
        AppHost.waitFor("avatar action") { activity.supportFragmentManager.findFragmentByTag("avatar_actions_screen") == null }
    }

    /** Saves and waits for the success message (an earlier message is gone after a few seconds). */
    private fun save(activity: FragmentActivity) {
        // Advances the main looper by five seconds, so that a success message from an earlier save
        // has disappeared. Otherwise the wait below could pass on that old message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        editScreen(activity).view!!.findViewById<View>(R.id.btn_save).performClick()
        AppHost.waitFor("saved") { "Your profile has been saved." in AppHost.visibleTexts(activity) }
    }

    @Test
    fun avatarPickedFromTheGalleryIsCompressedUploadedAndSaved() {
        val account = loggedInUser()
        // Grants storage read permission before the pick, so that the pick action goes on to start
        // the chooser asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open(SilverContainerScreenActivity::class.java, "user_profile_edit_screen")
        AppHost.waitFor("user loaded") { input(activity, R.id.ti_name).text.isNotEmpty() }

        tapAvatarAction(activity, R.id.btn_pick_photo)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // Answers the chooser as if the gallery photo had been picked, by passing its URI as the
        // result data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(galleryPhoto()))
        save(activity)

        val avatar = download(me(account)["avatarUrl"].asText())
        // FF D8 is the JPEG start-of-image marker, which is why only the first two bytes are
        // checked.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), avatar.take(2)) // the PNG went up as a JPEG
    }

    @Test
    fun cameraShotIsShrunkToTheLimitCancelKeepsAndDeleteClearsTheAvatar() {
        val account = loggedInUser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = open(SilverContainerScreenActivity::class.java, "user_profile_edit_screen")
        AppHost.waitFor("user loaded") { input(activity, R.id.ti_name).text.isNotEmpty() }

        tapAvatarAction(activity, R.id.btn_take_photo)
        val cancelled = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancelled camera result carries no data. Saving afterwards must leave the new
        // account's avatar unset.
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        save(activity)
        assertTrue(me(account)["avatarUrl"].isNull)

        tapAvatarAction(activity, R.id.btn_take_photo)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Writes a photo to the output URI given in the camera intent and returns how many bytes
        // were written.
        val shotSize = shootInto(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        save(activity)
        val avatar = download(me(account)["avatarUrl"].asText())
        // Limit of 500 KiB (512000 bytes): the shot must exceed it, proving the upload was shrunk,
        // and the upload must be no larger.
        assertTrue("shot $shotSize bytes, uploaded ${avatar.size}", shotSize > 500 * 1024 && avatar.size <= 500 * 1024)

        tapAvatarAction(activity, R.id.btn_delete)
        save(activity)
        // Deleting and then saving must leave the server with a null avatar URL.
        assertTrue(me(account)["avatarUrl"].isNull)
    }

    @Test
    fun editProfileRefusesABlankNameAndAMissingTrainingLevel() {
        // The account is created without a training level, so the second save can be refused for
        // that reason.
        val account = loggedInUser(name = "Ann Runner", level = null)
        val activity = open(SilverContainerScreenActivity::class.java, "user_profile_edit_screen")
        AppHost.waitFor("user loaded") { input(activity, R.id.ti_name).text == "Ann Runner" }
        val saveButton = editScreen(activity).view!!.findViewById<View>(R.id.btn_save)

        // A name of only spaces counts as blank and must be refused.
        input(activity, R.id.ti_name).setText("  ")
        saveButton.performClick()
        AppHost.waitFor("name refused") { "Please enter your name." in AppHost.visibleTexts(activity) }

        // With a valid name the save still fails, now because the level is missing.
        input(activity, R.id.ti_name).setText("Ann Other")
        saveButton.performClick()
        AppHost.waitFor("level refused") { "Please choose your training level." in AppHost.visibleTexts(activity) }
        // Neither refused save reached the server, so the stored name is still the original one.
        assertEquals("Ann Runner", me(account)["name"].asText())
    }

    /** Opens the change-password screen from the edit screen and types both passwords. */
    private fun changePasswordScreen(activity: FragmentActivity, old: String, new: String): View {
        // The change-password button is only pressed after the user has loaded on the edit screen.
        AppHost.waitFor("user loaded") { input(activity, R.id.ti_name).text.isNotEmpty() }
        editScreen(activity).view!!.findViewById<View>(R.id.btn_change_pass).performClick()
        AppHost.waitFor("change password screen") { (screen(activity) as? ProfilePasswordChangeFragment)?.view != null }
        val view = screen(activity)!!.view!!
        view.findViewById<TitledInput>(R.id.ti_old_password).setText(old)
        view.findViewById<TitledInput>(R.id.ti_new_password).setText(new)
        return view
    }

    @Test
    fun changePasswordReturnsToTheEditScreenWithItsMessage() {
        val account = loggedInUser()
        val activity = open(SilverContainerScreenActivity::class.java, "user_profile_edit_screen")
        // Enters the account's real password as the old one and "newSecret2" as the new one.
        changePasswordScreen(activity, account.password, "newSecret2").findViewById<View>(R.id.btn_change_password).performClick()
        // After the change the app must return to the edit screen, and that screen must show the
        // confirmation message.
        AppHost.waitFor("back on the edit screen") { (screen(activity) as? UserProfileEditFragment)?.view != null &&
            "Your password has been changed." in AppHost.visibleTexts(activity) }
        // The new password must now work for logging in.
        assertTrue(AppHost.canLogIn(account.email, "newSecret2"))
    }

    @Test
    fun changePasswordNeedsBothPasswordsAndRefusesAWrongOldOne() {
        val account = loggedInUser()
        val activity = open(SilverContainerScreenActivity::class.java, "user_profile_edit_screen")
        val view = changePasswordScreen(activity, "", "newSecret2")
        // An empty old password keeps the button disabled.
        assertFalse(view.findViewById<View>(R.id.btn_change_password).isEnabled)

        view.findViewById<TitledInput>(R.id.ti_old_password).setText("wrong1")
        // Any non-empty old password enables the button. The check of its value happens on the
        // server.
        assertTrue(view.findViewById<View>(R.id.btn_change_password).isEnabled)
        view.findViewById<View>(R.id.btn_change_password).performClick()
        AppHost.waitFor("refusal") { "The old password is wrong" in AppHost.visibleTexts(activity) }
        // After the refusal the password screen stays in front.
        assertTrue(screen(activity) is ProfilePasswordChangeFragment)
        // The account's original password still works, so nothing was changed.
        assertTrue(AppHost.canLogIn(account.email, account.password))
    }
}

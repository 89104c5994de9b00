/*
 * Drives the app under Robolectric through the things a person does from the main screen:
 * filtering the list and the map, toggling a favourite, proposing an event, sending feedback, and
 * the profile and share menu entries. Each test starts from EventActionsHost.startMain, taps views
 * by their visible text with click, reads screens with texts, and moves between activities with
 * AppHost.next and back, so a finished screen hands control, and with withResult its result, to
 * the one below. The reset before and the resetFilters after each test empty the shared
 * EventFilters object, so no test sees another's filters. Lists, countries and map buckets arrive
 * in the background, so every check on them goes through AppHost.waitFor.
 */
package org.lanvetor.runraces.android.events

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.AppHost.back
import org.lanvetor.runraces.android.events.EventActionsHost.click
import org.lanvetor.runraces.android.events.EventActionsHost.texts
import org.lanvetor.runraces.android.events.EventActionsHost.type
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.favorite.FavoriteEventsScreenActivity
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageActivity
import org.lanvetor.runraces.android.ui.activity.silvercontainer.SilverContainerScreenActivity
import org.lanvetor.runraces.android.ui.activity.translucentcontainer.TranslucentContainerScreenActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The event action jobs, each from the screen the app's navigator opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventActionsJobsTest {

    companion object {
        /**
         * Runs once before any test of the class; the bare read of AppHost.server is there only
         * for what that getter does.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            AppHost.server
        }
    }

    @Before
    fun reset() = EventActionsHost.reset()

    @After
    fun dropFilters() = EventActionsHost.resetFilters()

    @Test
    fun filtersFromTheEventsTabReloadTheList() {
        val main = EventActionsHost.startMain()
        // Waits until the events list holds rows, so the filters menu is used on a loaded screen.
        EventActionsHost.list(main)
        shadowOf(main).clickMenuItem(R.id.action_item_filters)
        // AppHost.next gives the activity that main started, here the filters screen.
        val filters = AppHost.next(main)
        click(filters, "All countries")
        val countries = AppHost.next(filters)
        // Countries load in the background; clicking before "Germany" appears would make click
        // throw an AssertionError.
        AppHost.waitFor("countries") { texts(countries).contains("Germany") }
        click(countries, "Germany")
        click(countries, "Apply")
        // Apply finishes the countries screen, and back returns control to the filters screen
        // beneath it.
        back(countries, filters)
        // Sixty days up to the day of the Frankfurt Marathon, which must stay in: the range takes its last day whole.
        val frankfurt = EventBrowse.upcoming().single { it.title == "Frankfurt Marathon" }.time
        // 86400000 ms is one day, so the first end lies 60 days before the marathon's time; both
        // ends become CalendarDay values.
        val (first, last) = listOf(frankfurt - 60 * 86400000L, frankfurt).map { CalendarDay.from(Date(it)) }
        click(filters, "Any dates")
        val dates = AppHost.next(filters)
        (EventActionsHost.find(dates.window.decorView) { it is MaterialCalendarView } as MaterialCalendarView)
            .selectRange(first, last)
        click(dates, "OK")
        back(dates, filters)
        val shown = SimpleDateFormat("MMM d, yyyy", Locale.US)
        // The range label must match exactly: US month abbreviations with an en dash between the
        // two ends.
        assertTrue(texts(filters).containsAll(listOf("Germany", "${shown.format(first.date)} – ${shown.format(last.date)}")))
        click(filters, "By date")
        click(filters, "Marathon")
        click(filters, "Relay")
        click(filters, "Apply")
        // withResult = true passes the filters screen's result to main, which reloads its list
        // from it.
        back(filters, main, withResult = true)
        AppHost.waitFor("the filtered list") { texts(main).contains("Frankfurt Marathon") }
        // Runs only after the wait has seen the filtered list, so Berlin Marathon's absence shows
        // that the filters excluded it.
        assertFalse(texts(main).contains("Berlin Marathon"))
    }

    @Test
    fun filtersFromTheMapTabReloadTheMap() {
        val main = EventActionsHost.startMain()
        click(main, "Map")
        val map = EventActionsHost.map(main)
        // More than one event must be on the map first, so the later single-title set shows the
        // filter narrowed it.
        AppHost.waitFor("buckets") { EventActionsHost.eventsOnMap(map).size > 1 }
        shadowOf(main).clickMenuItem(R.id.action_item_filters)
        val filters = AppHost.next(main)
        click(filters, "Relay")
        click(filters, "Apply")
        back(filters, main, withResult = true)
        AppHost.waitFor("the filtered buckets") { EventActionsHost.eventsOnMap(map) == setOf("Frankfurt Marathon") }
    }

    @Test
    fun favouriteAddedAndRemovedFromTheDetailsToolbar() {
        val details = EventActionsHost.openEvent(EventActionsHost.startMain())
        click(details, "Add to favourites")
        // Each tap flips the toolbar entry's label and shows a matching confirmation text.
        assertTrue(texts(details).containsAll(listOf("Added to favourites", "Remove from favourites")))
        click(details, "Remove from favourites")
        assertTrue(texts(details).containsAll(listOf("Removed from favourites", "Add to favourites")))
    }

    @Test
    fun favouritesFromTheMenu() {
        val main = EventActionsHost.startMain()
        val details = EventActionsHost.openEvent(main)
        // The title is read before leaving, to find the same event in the favourites list later.
        val title = details.findViewById<TextView>(R.id.title_text).text.toString()
        click(details, "Add to favourites")
        // onBackPressed finishes the details screen; back then hands control to main.
        details.onBackPressed()
        back(details, main)
        click(main, "Menu")
        click(main, "Favourite events")
        val favourites = AppHost.next(main)
        assertTrue(favourites is FavoriteEventsScreenActivity)
        AppHost.waitFor("the favourite") { texts(favourites).contains(title) }
    }

    @Test
    fun eventProposalFromTheMenu() {
        val main = EventActionsHost.startMain()
        click(main, "Menu")
        click(main, "Propose an event")
        val proposal = AppHost.next(main)
        assertTrue(proposal is SilverContainerScreenActivity)
        assertTrue(texts(proposal).contains("Back"))
        type(proposal, R.id.ti_event_title, "Hamburg Marathon")
        click(proposal, "Date")
        // The latest dialog is the date picker that the "Date" tap opened.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so index 3 is the fourth month, shown as 04 in
        // the form's text.
        picker.updateDate(2027, 3, 25)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(proposal, "Country")
        AppHost.waitFor("countries") { texts(proposal).contains("Germany") }
        click(proposal, "Germany")
        click(proposal, "Save")
        // After Save, the form shows the typed title, the picked date and the chosen country.
        assertTrue(texts(proposal).containsAll(listOf("Hamburg Marathon", "25.04.2027", "Germany")))
        click(proposal, "Send")
        back(proposal, main)
        AppHost.waitFor("the success message") { texts(main).contains("Thank you! We will check your proposal soon.") }
    }

    @Test
    fun feedbackFromTheMenu() {
        val main = EventActionsHost.startMain()
        click(main, "Menu")
        click(main, "Send feedback")
        val feedback = AppHost.next(main)
        assertTrue(feedback is FeedbackMessageActivity)
        type(feedback, R.id.et_email, "ann@example.com")
        type(feedback, R.id.et_message, "Please add more trail races.")
        click(feedback, "Send")
        AppHost.waitFor("the sent message") { texts(feedback).contains("Thank you! Your message has been sent.") }
        // Checks that the e-mail field no longer shows the typed address once the message is sent.
        assertFalse(texts(feedback).contains("ann@example.com"))
    }

    @Test
    fun menuOpensTheProfileAndSharesTheApp() {
        val main = EventActionsHost.startMain()
        click(main, "Menu")
        click(main, "My profile")
        // nextStartedActivity reads the intent main started without running it; while logged out,
        // My profile leads to the login options with display mode 2.
        val login = shadowOf(main).nextStartedActivity
        assertEquals(AuthOptionsScreenActivity::class.java.name, login.component!!.className)
        assertEquals(2, login.getIntExtra("KEY_DISPLAY_MODE", 0))
        // After logging in, the same menu entry leads to the profile container instead.
        EventActionsHost.logIn()
        click(main, "My profile")
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(TranslucentContainerScreenActivity::class.java.name, profile.component!!.className)
        assertEquals("user_profile", profile.getStringExtra("EXTRA_START_SCREEN"))
        click(main, "Tell a friend")
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser intent does.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("RunRaces"))
    }
}

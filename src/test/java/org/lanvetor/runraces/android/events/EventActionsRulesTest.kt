/*
 * Works through edge cases of the same screens: filter choices are edited as a pending set that
 * only Apply or OK commits, leaving by Back drops those edits, an emptied selection commits as no
 * filter, removing a favourite updates the favourites list, and the proposal and feedback forms
 * refuse incomplete input. openFilters and applyRelay give the tests a common start from a
 * committed Relay filter. The same setup and teardown as the jobs test keep the shared
 * EventFilters object empty between tests.
 */
package org.lanvetor.runraces.android.events

import android.content.Intent
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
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
import org.lanvetor.runraces.android.events.EventActionsHost.isTicked
import org.lanvetor.runraces.android.events.EventActionsHost.texts
import org.lanvetor.runraces.android.events.EventActionsHost.type
import org.lanvetor.runraces.android.ui.activity.feedback.FeedbackMessageActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the event action jobs rest on: filter sets, what a pending set commits or drops, favourites, proposal and feedback checks. */
@RunWith(RobolectricTestRunner::class)
class EventActionsRulesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            AppHost.server
        }
    }

    @Before
    fun reset() = EventActionsHost.reset()

    @After
    fun dropFilters() = EventActionsHost.resetFilters()

    /**
     * Clicks the filters menu item on main, then returns the activity it started; also keeps main
     * as the argument of next.
     */
    private fun openFilters(main: MainActivity) =
        AppHost.next(main.also { shadowOf(it).clickMenuItem(R.id.action_item_filters) })

    /**
     * Commits a Relay-only filter and waits for a list showing Frankfurt Marathon and the "Is your
     * race missing?" row together.
     */
    private fun applyRelay(main: MainActivity) {
        val filters = openFilters(main)
        click(filters, "Relay")
        click(filters, "Apply")
        back(filters, main, withResult = true)
        AppHost.waitFor("the Relay events") { texts(main).containsAll(listOf("Frankfurt Marathon", "Is your race missing?")) }
    }

    @Test
    fun changesLeftWithoutApplyOrOkAreDropped() {
        val main = EventActionsHost.startMain()
        applyRelay(main)
        var filters = openFilters(main)
        assertTrue(isTicked(filters, "Relay"))
        click(filters, "Trail")
        click(filters, "All countries")
        val countries = AppHost.next(filters)
        AppHost.waitFor("countries") { texts(countries).contains("Germany") }
        click(countries, "Germany")
        click(countries, "Apply")
        back(countries, filters)
        click(filters, "Any dates")
        val dates = AppHost.next(filters)
        (EventActionsHost.find(dates.window.decorView) { it is MaterialCalendarView } as MaterialCalendarView)
            .selectRange(CalendarDay.from(2027, 0, 1), CalendarDay.from(2027, 1, 28))
        // Back, not OK, so the selected range is dropped and the label stays "Any dates".
        dates.onBackPressed()
        back(dates, filters)
        assertTrue(texts(filters).containsAll(listOf("Germany", "Any dates")))
        // An unsaved tick outlives the trips to the country and date screens.
        assertTrue(isTicked(filters, "Trail"))
        // Back on the filters screen drops the pending Germany choice and the Trail tick; the
        // reopened screen must show only the committed Relay set.
        filters.onBackPressed()
        back(filters, main, withResult = true)
        filters = openFilters(main)
        assertTrue(texts(filters).containsAll(listOf("All countries", "Any dates")))
        assertTrue(isTicked(filters, "Relay"))
        assertFalse(isTicked(filters, "Trail"))
    }

    @Test
    fun emptiedSetsCommitNoFilter() {
        val main = EventActionsHost.startMain()
        applyRelay(main)
        val filters = openFilters(main)
        click(filters, "All countries")
        val countries = AppHost.next(filters)
        AppHost.waitFor("countries") { texts(countries).contains("Germany") }
        click(countries, "Germany")
        // Clicking "All countries" after Germany empties the country selection again.
        click(countries, "All countries")
        click(countries, "Apply")
        back(countries, filters)
        // Unticks Relay, leaving no event type chosen.
        click(filters, "Relay")
        assertTrue(texts(filters).contains("All countries"))
        click(filters, "Apply")
        back(filters, main, withResult = true)
        // rowTexts binds every row to its own holder, so Berlin Marathon is found even if it lies
        // off screen.
        AppHost.waitFor("all events") { EventActionsHost.rowTexts(main).contains("Berlin Marathon") }
        // The Relay list held this row; its absence shows that no filter was committed.
        assertFalse(EventActionsHost.rowTexts(main).contains("Is your race missing?"))
    }

    @Test
    fun resetAllDropsThePendingSetUntilApplied() {
        val main = EventActionsHost.startMain()
        applyRelay(main)
        var filters = openFilters(main)
        // Clear all empties only the pending set: the tick goes, but Back leaves the committed
        // Relay filter in place.
        shadowOf(filters).clickMenuItem(R.id.action_clear_all)
        assertFalse(isTicked(filters, "Relay"))
        filters.onBackPressed()
        back(filters, main, withResult = true)
        filters = openFilters(main)
        assertTrue(isTicked(filters, "Relay"))
        shadowOf(filters).clickMenuItem(R.id.action_clear_all)
        click(filters, "Apply")
        back(filters, main, withResult = true)
        // The wait ends once the visible texts no longer include Frankfurt Marathon, which the
        // Relay list showed.
        AppHost.waitFor("all events") { !texts(main).contains("Frankfurt Marathon") }
    }

    @Test
    fun favouritesListAfterARemoval() {
        val main = EventActionsHost.startMain()
        // Rows 0 and 1 are each opened, added to favourites and closed; each title is read from
        // the finished details view.
        val titles = (0..1).map { row ->
            val details = EventActionsHost.openEvent(main, row)
            click(details, "Add to favourites")
            details.onBackPressed()
            back(details, main)
            details.findViewById<TextView>(R.id.title_text).text.toString()
        }
        click(main, "Menu")
        click(main, "Favourite events")
        val favourites = AppHost.next(main)
        AppHost.waitFor("both favourites") { texts(favourites).containsAll(titles) }
        val details = EventActionsHost.openEvent(favourites, 0)
        click(details, "Remove from favourites")
        details.onBackPressed()
        back(details, favourites)
        AppHost.waitFor("the other favourite") { texts(favourites).contains(titles[1]) }
        // After the removal, the list must still hold the second favourite and no longer the first
        // title.
        assertFalse(texts(favourites).contains(titles[0]))
    }

    @Test
    fun proposalNeedsANameOrAWebsite() {
        val main = EventActionsHost.startMain()
        click(main, "Menu")
        click(main, "Propose an event")
        val proposal = AppHost.next(main)
        click(proposal, "Send")
        // Sending with neither name nor website shows this error and keeps the form open.
        assertTrue(texts(proposal).contains("Please enter the event name or its website."))
        // A website alone is enough for the proposal to go through.
        type(proposal, R.id.ti_event_site_url, "https://hamburg-marathon.example")
        click(proposal, "Send")
        back(proposal, main)
        AppHost.waitFor("the success message") { texts(main).contains("Thank you! We will check your proposal soon.") }
    }

    @Test
    fun feedbackRefusesAnEmptyOrMalformedEmail() {
        // The feedback screen is started directly, with no main screen below it.
        val feedback = AppHost.start(Intent(RuntimeEnvironment.getApplication(), FeedbackMessageActivity::class.java))
        // Fills both fields, presses Send and returns the text of the last snackbar, or null if
        // none is shown.
        fun send(email: String, message: String): String? {
            type(feedback, R.id.et_email, email)
            type(feedback, R.id.et_message, message)
            click(feedback, "Send")
            return EventActionsHost.snackbar(feedback)
        }
        // A blank " " counts as no e-mail at all.
        assertEquals("Please enter your e-mail.", send(" ", "Hello"))
        assertEquals("Please enter a valid e-mail address.", send("ann@example", "Hello"))
        assertEquals("Please write a message.", send("ann@example.com", " "))
        // A leading space makes the address invalid, so the input is not trimmed before the check.
        assertEquals("Please enter a valid e-mail address.", send(" ann@example.com", "Hello"))
        // Failed sends leave the typed message in its field.
        assertEquals("Hello", feedback.findViewById<TextView>(R.id.et_message).text.toString())
    }
}

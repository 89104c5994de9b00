/*
 * Drives the event browsing screens under Robolectric and checks what they show against the events
 * expected from the backend. Each test starts the main activity with EventBrowse.startMain and
 * takes the current tab's fragment and its RecyclerView. Loading is asynchronous, so every check
 * first polls with AppHost.waitFor until the wanted rows or views appear, then compares the
 * visible titles and texts with slices of the expected list. When a tap starts another activity,
 * AppHost.follow returns that activity so the next screen can be checked. One test changes the
 * shared EventFilters singleton and resets it in a finally block, so later tests see no filters.
 */
package org.lanvetor.runraces.android.events

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.CalendarContract
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity
import org.lanvetor.runraces.android.ui.activity.silvercontainer.SilverContainerScreenActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The event browsing jobs, each from the screen the navigator opens (the main screen's tabs) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventBrowseTest {

    /**
     * Expected upcoming events, in the order the events tab lists them by date. JUnit builds a new
     * test instance for each test, so every test gets its own copy.
     */
    private val upcoming = EventBrowse.upcoming()

    /** The events tab pages upcoming events by date (a rate-app item among them), searches, and ends a search. */
    @Test
    fun eventsTabPagesUpcomingEventsByDateAndSearches() {
        val main = EventBrowse.startMain()
        val screen = EventBrowse.tabScreen(main).view!!
        val list = EventBrowse.list(screen)
        // Poll until the first asynchronous load has put at least one row into the adapter. The
        // assertions before this point would race the network.
        AppHost.waitFor("first page") { list.adapter!!.itemCount > 0 }
        // The first page holds 20 events, so the titles must equal the first 20 expected titles in
        // date order.
        assertEquals(upcoming.take(20).map { it.title }, EventBrowse.titles(list))
        // rows counts every adapter row, so index 10 is the eleventh row. The rate-app prompt must
        // sit there.
        assertTrue(EventBrowse.texts(EventBrowse.rows(list)[10]).contains("Enjoying RunRaces?"))
        // Dates and places show the icon font's glyphs, not their markup.
        val rowTexts = EventBrowse.rows(list).flatMap { EventBrowse.texts(it) }
        // Two checks at once: no text still holds "{gmd_" markup, and at least one text begins
        // with the place icon's glyph.
        assertTrue(rowTexts.none { "{gmd_" in it } && rowTexts.any { it.startsWith(GoogleMaterial.Icon.gmd_place.character) })

        // Scrolling to the end asks for the next page. The wait then lasts until the titles cover
        // every expected event.
        EventBrowse.scrollToEnd(list)
        AppHost.waitFor("second page") { EventBrowse.titles(list).size == upcoming.size }
        assertEquals(upcoming.map { it.title }, EventBrowse.titles(list))
        // Frankfurt's marathon and its relay run the same distance: one chip for both.
        val frankfurt = EventBrowse.rows(list).single { "Frankfurt Marathon" in EventBrowse.texts(it) }
        // The marathon and the relay share one distance, so the Frankfurt row must show the
        // "Marathon" chip exactly once.
        assertEquals(1, EventBrowse.texts(frankfurt).count { it == "Marathon" })

        // The search returns its menu item, which is collapsed later to end the search.
        val search = EventBrowse.search(screen, "half marathon")
        // The query is lowercase while the titles say "Half Marathon", so the expected results are
        // found case-insensitively and kept in upcoming order.
        val halves = upcoming.filter { it.title.contains("Half Marathon") }.map { it.title }
        AppHost.waitFor("search results") { EventBrowse.titles(list) == halves }

        // Collapsing the search action view ends the search. The list must come back to its first
        // page of 20 events.
        search.collapseActionView()
        AppHost.waitFor("whole list again") { EventBrowse.titles(list) == upcoming.take(20).map { it.title } }

        EventBrowse.clickRow(list, "Enjoying RunRaces?")
        // nextStartedActivity returns the intent most recently started from the application, here
        // the one fired by tapping the rate-app row.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The store link carries the app's own package id.
        assertEquals("market://details?id=org.lanvetor.runraces.android", store.dataString)
    }

    /** With a known location the list comes sorted by distance, and the filters screen offers and marks that sort. */
    @Test
    fun eventsTabSortsByDistanceWhenALocationIsKnown() {
        // The location is set before the main screen starts, so that it is already known when the
        // tab loads.
        EventBrowse.setLocation(39.47, -0.38) // Valencia
        // grantLocation lets the app read the location that was just set.
        val main = EventBrowse.startMain(grantLocation = true)
        val tab = EventBrowse.tabScreen(main).view!!
        val list = EventBrowse.list(tab)
        AppHost.waitFor("events") { list.adapter!!.itemCount > 0 }
        // The latest event of all comes first, for it is the nearest.
        assertEquals("Valencia Marathon", EventBrowse.titles(list).first())
        // Each sort label maps to a pair: first whether the choice is offered, then whether it is
        // marked. Both sorts are offered, and only "By distance from me" is marked.
        assertEquals(mapOf("By date" to (true to false), "By distance from me" to (true to true)), EventBrowse.sortChoices(main, tab))
    }

    /** With filters on, the list holds the propose-an-event item, which opens the proposal screen. */
    @Test
    fun eventsTabOffersAProposalWhenFiltersAreActive() {
        val main = EventBrowse.startMain()
        val list = EventBrowse.list(EventBrowse.tabScreen(main).view!!)
        AppHost.waitFor("events") { list.adapter!!.itemCount > 0 }
        // The filter change below goes to the EventFilters singleton, which outlives this test, so
        // the finally block must undo it.
        try {
            // As the filters screen does when a tag is chosen and saved: the list reloads with it.
            EventFilters.instance.run { pendingFiltersSet.tagSet = setOf("Trail"); applyPendingFiltersSet() }
            // Delivers the same result the filters screen returns when saved, which makes the tab
            // reload with the applied filter.
            EventBrowse.tabScreen(main).onActivityResult(200, Activity.RESULT_OK, null)
            AppHost.waitFor("filtered list") { EventBrowse.rows(list).any { "Is your race missing?" in EventBrowse.texts(it) } }
            EventBrowse.clickRow(list, "Is your race missing?")
            val proposal = AppHost.follow(main)
            assertTrue(proposal is SilverContainerScreenActivity)
            // The proposal is opened through a generic container activity. The extra names the
            // screen that the container must show.
            assertEquals("new_event_proposal_screen", proposal.intent.getStringExtra("EXTRA_START_SCREEN"))
        } finally {
            // Clears the pending set and applies the empty set, so the list is unfiltered for the
            // tests that follow.
            EventFilters.instance.run { clearPendingFiltersSet(); applyPendingFiltersSet() }
        }
    }

    /** An event's details: map, date, address, races, website, add to calendar, similar events (one opens). */
    @Test
    fun eventDetailsShowMapDateAddressRacesWebsiteCalendarAndSimilarEvents() {
        val app = RuntimeEnvironment.getApplication()
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://valencia-marathon.example"))
        val calendar = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        // Registers an activity that can handle both the website view and the calendar insert
        // intents, so that resolving either one through the package manager finds a handler.
        for (intent in listOf(site, calendar)) shadowOf(app.packageManager).addResolveInfoForIntent(intent,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.other"; name = "Other" } })
        val main = EventBrowse.startMain()
        val screen = EventBrowse.tabScreen(main).view!!
        // Searching for "valencia" must narrow the list to the single Valencia event before its
        // row is tapped.
        EventBrowse.search(screen, "valencia")
        val list = EventBrowse.list(screen)
        AppHost.waitFor("search result") { EventBrowse.titles(list) == listOf("Valencia Marathon") }
        EventBrowse.clickRow(list, "Valencia Marathon")

        val details = AppHost.follow(main)
        assertTrue(details is EventDetailsActivity)
        val similar = details.findViewById<View>(R.id.similar_events_container)
        // The similar-events container becomes visible only once those events have loaded. The
        // texts read below depend on that.
        AppHost.waitFor("similar events") { similar.visibility == View.VISIBLE }
        val texts = AppHost.visibleTexts(details)
        // The icon markup shows as the icon font's glyph.
        fun icon(icon: GoogleMaterial.Icon) = icon.character.toString()
        // The expected date uses the US locale and UTC with the pattern "MMM d, yyyy", so that it
        // matches the date line the screen shows for the event's time.
        val date = SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(upcoming.single { it.title == "Valencia Marathon" }.time))
        // Each expected text must appear among the visible texts. Date, place and start time are
        // preceded by their icon glyph and a space. "10K" and "Marathon" are the race chips.
        for (text in listOf("Valencia Marathon", "${icon(GoogleMaterial.Icon.gmd_date_range)} $date",
                "${icon(GoogleMaterial.Icon.gmd_place)} Ciudad de las Artes y las Ciencias, Valencia",
                "10K", "${icon(GoogleMaterial.Icon.gmd_schedule)} 08:30", "Marathon", "Event website", "Add to calendar", "All similar events")) {
            // The message lists the missing text together with every visible text, to help when
            // the assertion fails.
            assertTrue("$text in $texts", texts.contains(text))
        }
        assertTrue(texts.none { it.contains("{gmd_") })
        // The details screen previews exactly three similar events.
        assertEquals(3, details.findViewById<ViewGroup>(R.id.similar_events_list_container).childCount)
        var map: GoogleMap? = null
        // The map arrives through a callback, so the variable is filled later and the test polls
        // until it is set.
        details.findViewById<MapView>(R.id.map_view).getMapAsync { map = it }
        AppHost.waitFor("map") { map != null }
        // The map must hold exactly one marker, placed at the event's coordinates.
        assertEquals(listOf(LatLng(39.4561, -0.3545)), AppHost.markers(map!!).map { it.position })

        details.findViewById<View>(R.id.btn_original_website).performClick()
        // The website button must start an intent whose data is the event's site URL.
        assertEquals("https://valencia-marathon.example", shadowOf(app).nextStartedActivity.dataString)
        details.findViewById<View>(R.id.btn_add_event_to_calendar).performClick()
        val added = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, added.action)
        // The calendar intent is an insert that carries the event title as an extra.
        assertEquals("Valencia Marathon", added.getStringExtra(CalendarContract.Events.TITLE))

        val firstSimilar = details.findViewById<ViewGroup>(R.id.similar_events_list_container).getChildAt(0)
        // The first text in a similar-event row is that event's title. It is later looked for on
        // the details screen this row opens.
        val firstSimilarTitle = EventBrowse.texts(firstSimilar)[0]
        firstSimilar.performClick()
        val next = AppHost.follow(details)
        // The tap must open a new details activity, not reuse the current one.
        assertTrue(next is EventDetailsActivity && next !== details)
        assertTrue(AppHost.visibleTexts(next).contains(firstSimilarTitle))
    }

    /** All similar events, from the details screen, paged by 20. */
    @Test
    fun allSimilarEventsArePaged() {
        // The event with the most similar ones, so that they take more than one page of 20.
        val (event, total) = upcoming.map { it to EventBrowse.serverCount("events/${it.id}/similar?limit=100") }.maxByOrNull { it.second }!!
        // More than 20 similar events are needed for the list to span more than one page.
        assertTrue(total > 20)
        val main = EventBrowse.startMain()
        val tab = EventBrowse.tabScreen(main).view!!
        EventBrowse.search(tab, event.title)
        val list = EventBrowse.list(tab)
        // Uses contains rather than equality, because searching for a full title can match other
        // events too.
        AppHost.waitFor("search result") { EventBrowse.titles(list).contains(event.title) }
        EventBrowse.clickRow(list, event.title)
        val details = AppHost.follow(main)
        val all = details.findViewById<View>(R.id.btn_similar_events)
        // The "all similar events" button stays hidden until the similar events have loaded, so it
        // cannot be clicked earlier.
        AppHost.waitFor("similar events") { all.visibility == View.VISIBLE }
        all.performClick()

        val screen = AppHost.follow(details)
        assertTrue(screen is EventListScreenActivity)
        val similar = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.waitFor("first page") { similar.adapter!!.itemCount > 0 }
        // The first page must stop at exactly 20 rows, even though the total is larger.
        assertEquals(20, similar.adapter!!.itemCount)
        AppHost.waitFor("title") { AppHost.visibleTexts(screen).contains("Similar events") }
        EventBrowse.scrollToEnd(similar)
        // After scrolling to the end, the remaining rows must load until the count equals the
        // server's total.
        AppHost.waitFor("second page") { similar.adapter!!.itemCount == total }
        val titles = EventBrowse.titles(similar)
        // No title may repeat across the pages, and the event whose similar events are listed must
        // not appear among them.
        assertEquals(titles.distinct(), titles)
        assertFalse(titles.contains(event.title))

        // The last title comes from a later page, so tapping it checks that paged rows open their
        // details too.
        EventBrowse.clickRow(similar, titles.last())
        val next = AppHost.follow(screen)
        assertTrue(next is EventDetailsActivity)
        assertTrue(AppHost.visibleTexts(next).contains(titles.last()))
    }

    /** The by-country tab, a country's months, then one month's events. */
    @Test
    fun eventsByCountryThenItsMonthsThenAMonthsEvents() {
        val main = EventBrowse.startMain()
        // Selecting this bottom navigation item swaps the tab's screen for the countries list.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_events_by_country
        val countries = EventBrowse.tabScreen(main)
        val countryList = EventBrowse.list(countries.view!!)
        AppHost.waitFor("countries") { countryList.adapter!!.itemCount > 0 }
        val french = upcoming.filter { it.country == "fr" }
        // A country row shows exactly two texts: the country name and its event count, such as "12
        // events" for 12 French events.
        assertTrue(EventBrowse.rows(countryList).any { EventBrowse.texts(it) == listOf("France", "${french.size} events") })
        EventBrowse.clickRow(countryList, "France", R.id.content_container)

        // The wait ends once a different fragment instance holds the tab, meaning the months
        // screen has replaced the countries list.
        AppHost.waitFor("months") { EventBrowse.tabScreen(main) !== countries }
        val monthList = EventBrowse.list(EventBrowse.tabScreen(main).view!!)
        AppHost.waitFor("month rows") { monthList.adapter!!.itemCount > 0 }
        // "LLLL" gives the month name in its standalone full form. The formatter works in UTC so
        // that each event falls in the same month the app groups it under.
        val month = SimpleDateFormat("LLLL yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // groupBy keeps the order in which keys first appear, so the months follow the date order
        // of the French events.
        val months = french.groupBy { month.format(Date(it.time)) }
        // A month row shows the month and its count, with the singular "1 event" when the count is
        // one.
        assertEquals(months.map { (name, events) -> listOf(name, if (events.size == 1) "1 event" else "${events.size} events") },
            EventBrowse.rows(monthList).map { EventBrowse.texts(it) })
        val (name, events) = months.entries.first()
        EventBrowse.clickRow(monthList, name)

        val screen = AppHost.follow(main)
        assertTrue(screen is EventListScreenActivity)
        val eventList = screen.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.waitFor("the month's events") { eventList.adapter!!.itemCount > 0 }
        assertEquals(events.map { it.title }, EventBrowse.titles(eventList))
        // The action bar title must start with the country name followed by ", ".
        AppHost.waitFor("title") { (screen as AppCompatActivity).supportActionBar?.title?.startsWith("France, ") == true }
    }

    /** Map buckets; several listed events show in a list, a partial bucket zooms in, one event opens its details. */
    @Test
    fun mapTabShowsBucketsAndOpensThem() {
        val tab = EventBrowse.mapTab(EventBrowse.startMain())
        val (mapView, map) = tab.view to tab.map
        // Each marker carries its EventBucket in its tag. buckets reads them back from all markers
        // on the map.
        fun buckets() = AppHost.markers(map).map { it.tag as EventBucket }
        // Returns the first marker whose bucket matches the predicate and which EventBrowse.alone
        // also accepts. first throws if no marker qualifies.
        fun alone(bucket: (EventBucket) -> Boolean) =
            AppHost.markers(map).first { bucket(it.tag as EventBucket) && EventBrowse.alone(mapView, map, it) }
        // Adding up every bucket's count must give the number of upcoming events, so each event is
        // counted in exactly one bucket.
        assertEquals(upcoming.size, buckets().sumOf { it.count })

        // A bucket that lists all its several events shows them in the list below the map.
        val several = alone { it.count > 1 && it.count == it.eventList.size }
        EventBrowse.tap(mapView, map, several)
        // The panel below the map is found inside event_list_container on the tab's screen.
        val panel = EventBrowse.list(tab.screen.view!!.findViewById(R.id.event_list_container))
        AppHost.waitFor("bucket's events") { panel.adapter!!.itemCount > 0 }
        assertEquals((several.tag as EventBucket).eventList.map { it.title }, EventBrowse.titles(panel))

        // A bucket that lists only part of its events zooms in and searches the area again.
        val partial = alone { it.count > it.eventList.size }
        // The zoom is read before the tap so the expected step can be checked. For example, zoom 4
        // must become 5.
        val zoom = map.cameraPosition.zoom
        EventBrowse.tap(mapView, map, partial)
        // The identity check (===) proves the buckets were fetched again: the tapped bucket object
        // must be gone from the map.
        AppHost.waitFor("buckets of the zoomed area") { map.cameraPosition.zoom == zoom + 1 && buckets().none { it === partial.tag } }

        // A bucket of one event opens its details.
        val one = alone { it.count == 1 }
        EventBrowse.tap(mapView, map, one)
        // The tab is a fragment, so the activity started by the tap is followed from the
        // fragment's activity.
        val details = AppHost.follow(tab.screen.activity!!)
        assertTrue(details is EventDetailsActivity)
        assertTrue(AppHost.visibleTexts(details).contains((one.tag as EventBucket).eventList[0].title))
    }

    /** "Search this area" asks for the buckets of the visible area. */
    @Test
    fun mapTabSearchesTheVisibleArea() {
        val tab = EventBrowse.mapTab(EventBrowse.startMain())
        // The person moves the map to North America and asks for this area.
        tab.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(40.0, -97.0), 3f))
        tab.screen.view!!.findViewById<View>(R.id.btn_search_here).performClick()
        // Sorted on both sides because the order of the markers is not fixed. The area must yield
        // every US event and nothing else.
        val american = upcoming.filter { it.country == "us" }.map { it.title }.sorted()
        AppHost.waitFor("buckets of the area") {
            AppHost.markers(tab.map).flatMap { (it.tag as EventBucket).eventList }.map { it.title }.sorted() == american
        }
    }
}

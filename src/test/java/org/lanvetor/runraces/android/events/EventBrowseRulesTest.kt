/*
 * Exercises the event browsing screens against the server's data: which sort choices the filters
 * screen offers when no position is known, which page offsets the list screens ask for while
 * scrolling, and whether a closed main screen can be collected after its map tab drew buckets.
 * Expected titles and counts come from upcoming, read from the same data file the server answers
 * from. Paging is watched through a RecordingProxy placed in front of the server.
 */
package org.lanvetor.runraces.android.events

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.event.model.MonthEvents
import org.lanvetor.runraces.android.ui.activity.eventlist.CountryMonthEventsScreenParams
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** The rules the event browsing jobs rest on: distance sort is offered only with a location; paging stops at the last page; a closed map tab keeps no screen alive. */
@RunWith(RobolectricTestRunner::class)
class EventBrowseRulesTest {

    /**
     * JUnit builds a new instance for each test, so the events still to come are recomputed per
     * test.
     */
    private val upcoming = EventBrowse.upcoming()

    @Test
    fun distanceSortIsNotOfferedWithoutALocation() {
        // Location is allowed, but the device knows no position.
        val main = EventBrowse.startMain(grantLocation = true)
        val tab = EventBrowse.tabScreen(main).view!!
        val list = EventBrowse.list(tab)
        AppHost.waitFor("events") { list.adapter!!.itemCount > 0 }
        // The first page holds the 20 earliest upcoming events.
        assertEquals(upcoming.take(20).map { it.title }, EventBrowse.titles(list))
        // Maps each title to (offered, chosen): date sort is offered and chosen, distance sort is
        // neither.
        assertEquals(mapOf("By date" to (true to true), "By distance from me" to (false to false)), EventBrowse.sortChoices(main, tab))
    }

    /** The events tab, all similar events and a month's events: once a page comes back short, scrolling asks for no more. */
    @Test
    fun pagingStopsAtTheLastPage() {
        // use closes the proxy at the end, which points the server setting back at the server and
        // stops the proxy.
        EventBrowse.RecordingProxy().use { proxy ->
            fun offsets(path: String) = proxy.requests("GET $path?").map { Regex("[?&]offset=(\\d+)").find(it)!!.groupValues[1].toInt() }
            // Scrolls to the end until all total rows are loaded, then scrolls back and to the end
            // again and lets the app settle, so any further page request would be recorded before
            // the offsets are checked.
            fun scrollThrough(list: RecyclerView, total: Int) {
                AppHost.waitFor("first page") { list.adapter!!.itemCount > 0 }
                EventBrowse.scrollToEnd(list)
                AppHost.waitFor("last page") { EventBrowse.titles(list).size == total }
                list.scrollToPosition(0)
                EventBrowse.scrollToEnd(list)
                EventBrowse.settle()
            }
            val main = EventBrowse.startMain()
            scrollThrough(EventBrowse.list(EventBrowse.tabScreen(main).view!!), upcoming.size)
            // Exactly two requests, at offsets 0 and 20; a third would show paging went on past
            // the short page.
            assertEquals(listOf(0, 20), offsets("/events"))

            val app = RuntimeEnvironment.getApplication()
            // Picks the event with the most similar events, counted with limit=100, so its list
            // has the most rows to page through.
            val (event, total) = upcoming.map { it to EventBrowse.serverCount("events/${it.id}/similar?limit=100") }.maxByOrNull { it.second }!!
            val similar = AppHost.start(Intent(app, EventListScreenActivity::class.java).putExtra(EventListScreenActivity.KEY_TYPE, 1)
                .putExtra(EventListScreenActivity.KEY_EXTRA_PARAMS, Bundle().apply { putString(EventListScreenActivity.KEY_EXTRA_ID, event.id) }), main)
            scrollThrough(similar.findViewById(R.id.recycler_view), total)
            assertEquals(listOf(0, 20), offsets("/events/${event.id}/similar"))

            val last = upcoming.last()
            // Packs year and month into year*100+month, so /100 gives back the year and %100 the
            // month.
            fun yearMonth(time: Long) = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC).let { it.year * 100 + it.monthValue }
            val params = CountryMonthEventsScreenParams(Country(last.country, "country", "Somewhere"),
                MonthEvents(yearMonth(last.time) / 100, yearMonth(last.time) % 100, 1))
            val month = AppHost.start(Intent(app, EventListScreenActivity::class.java).putExtra(EventListScreenActivity.KEY_TYPE, 2)
                .putExtra(EventListScreenActivity.KEY_EXTRA_PARAMS, Parcels.wrap(params)), similar)
            scrollThrough(month.findViewById(R.id.recycler_view), upcoming.count { it.country == last.country && yearMonth(it.time) == yearMonth(last.time) })
            // drop(2) skips the events tab's two requests; the month list must have asked only for
            // offset 0.
            assertEquals(listOf(0), offsets("/events").drop(2))
        }
    }

    /** Leaving the main screen after the map tab has shown its buckets lets the screen go: the markers keep none of its views. */
    @Test
    fun aClosedMapTabKeepsNoScreenAlive() {
        val main = closedMapTab()
        // Up to 20 rounds of collection and a 50 ms pause, stopping early once the activity is
        // gone.
        repeat(20) { if (main.get() != null) { System.gc(); Thread.sleep(50) } }
        assertNull(main.get())
    }

    private fun closedMapTab(): WeakReference<Activity> {
        // Kept in its own method so the test method holds no strong reference that would keep the
        // activity reachable.
        val main = EventBrowse.mapTab(EventBrowse.startMain()).screen.activity!!
        AppHost.close(main)
        return WeakReference(main)
    }
}

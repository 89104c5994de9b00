package org.lanvetor.runraces.android.events

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.location.Location
import android.location.LocationManager
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.LocalTime
import java.util.Collections
import kotlin.math.abs
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the EventBrowse tests share: the main screen as the navigator opens it, its tabs, lists, map, permissions and location. */
object EventBrowse {

    /**
     * Starts MainActivity with the intent the navigator builds for "main_screen_container", with no filters
     * active, and answers the events tab's location permission request ([grantLocation]).
     */
    fun startMain(grantLocation: Boolean = false): FragmentActivity {
        AppHost.server
        EventFilters.instance.run { clearPendingFiltersSet(); applyPendingFiltersSet() }
        val main = AppHost.startMain()
        tabScreen(main)
        answerLocationPermission(main, grantLocation)
        return main
    }

    /** The screen shown inside the visible tab. */
    fun tabScreen(activity: FragmentActivity): Fragment {
        AppHost.waitFor("tab screen") { currentTabScreen(activity) != null }
        return currentTabScreen(activity)!!
    }

    private fun currentTabScreen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.tabs_container)
            ?.takeIf { it.isAdded && !it.isDetached }
            ?.childFragmentManager?.findFragmentById(R.id.tab_container)

    /** Answers the location permission request that the screen made, as the person would. */
    fun answerLocationPermission(activity: Activity, grant: Boolean) {
        AppHost.waitFor("location permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Android shows the request as an activity of its own; it is answered here, not followed.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (grant) AppHost.grantLocation()
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    /** Every row the list's adapter holds, each bound to a fresh holder (so off-screen rows count too). */
    fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView
        }
    }

    /** Titles of the event rows (rows without an event title, e.g. the rate-app item, are left out). */
    fun titles(list: RecyclerView): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() }

    /** Clicks the row whose texts include [text]. */
    fun clickRow(list: RecyclerView, text: String, clickId: Int = 0) {
        val row = rows(list).firstOrNull { row -> texts(row).contains(text) } ?: throw AssertionError("No row shows $text")
        (if (clickId == 0) row else row.findViewById(clickId)).performClick()
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = AppHost.visibleTexts(view)

    fun list(root: View): RecyclerView = root.findViewById(R.id.recycler_view)

    class MapTab(val screen: Fragment, val view: MapView, val map: GoogleMap)

    /** Switches to the map tab and waits for its first buckets. */
    fun mapTab(main: FragmentActivity): MapTab {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_map
        val screen = tabScreen(main)
        val view = (screen.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).view as MapView
        var map: GoogleMap? = null
        view.getMapAsync { map = it }
        AppHost.waitFor("buckets") { map != null && AppHost.markers(map!!).isNotEmpty() }
        return MapTab(screen, view, map!!)
    }

    private fun onScreen(map: GoogleMap, position: LatLng): PointF =
        Projection::class.java.getDeclaredMethod("toScreen", LatLng::class.java).apply { isAccessible = true }
            .invoke(map.projection, position) as PointF

    /** Whether [marker] is on screen with no other marker within a finger's reach (24dp) of it, so a tap hits it alone. */
    fun alone(mapView: View, map: GoogleMap, marker: Marker): Boolean {
        val reach = 24 * mapView.resources.displayMetrics.density
        val point = onScreen(map, marker.position)
        return point.x in 0f..mapView.width.toFloat() && point.y in 0f..mapView.height.toFloat() && AppHost.markers(map).none {
            it !== marker && onScreen(map, it.position).let { other -> abs(other.x - point.x) <= reach && abs(other.y - point.y) <= reach }
        }
    }

    /** Taps the map view where [marker] is drawn, as a finger would. */
    fun tap(mapView: View, map: GoogleMap, marker: Marker) {
        val point = onScreen(map, marker.position)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, point.x, point.y, 0)
            mapView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Gives the device a last known GPS fix (what the fused-location stand-in hands on). */
    fun setLocation(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** Scrolls [list] to its last row, as a finger would, and lets the screen react. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.waitFor("scroll") { !list.isLayoutRequested }
    }

    /**
     * A pass-through in front of the backend stand-in that notes each request ("GET /events?..."). Apps
     * built while it is open (the server setting is read when the clients are built) go through it.
     */
    class RecordingProxy : AutoCloseable {
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
        private val target = AppHost.server.baseUrl().trimEnd('/')
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests += exchange.requestMethod + " " + exchange.requestURI
                val connection = URL(target + exchange.requestURI).openConnection() as HttpURLConnection
                connection.requestMethod = exchange.requestMethod
                exchange.requestHeaders.filterKeys { it != null && it.lowercase() !in setOf("host", "content-length", "connection") }
                    .forEach { (name, values) -> values.forEach { connection.addRequestProperty(name, it) } }
                val body = exchange.requestBody.readBytes()
                if (body.isNotEmpty()) connection.apply { doOutput = true }.outputStream.use { it.write(body) }
                val status = connection.responseCode
                val answer = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
                connection.contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
                exchange.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }

        init {
            System.setProperty("runraces.server", "http://127.0.0.1:${http.address.port}/")
        }

        fun requests(prefix: String): List<String> = synchronized(requests) { requests.filter { it.startsWith(prefix) } }

        override fun close() {
            System.setProperty("runraces.server", AppHost.server.baseUrl())
            http.stop(0)
        }
    }

    /** An event of the stand-in's data file (backendstub/data.json), dated as the server dates it: [day] days from its start, at [at] UTC. */
    class DataEvent(val id: String, val title: String, val country: String, val day: Long, val at: String) {
        val time: Long get() = AppHost.server.dayZero + day * 86400000L + LocalTime.parse(at).toSecondOfDay() * 1000L
    }

    private class DataFile(val events: List<DataEvent>)

    /** The data file's events still to come, earliest first: what the list should show. */
    fun upcoming(): List<DataEvent> {
        val json = EventBrowse::class.java.classLoader!!.getResourceAsStream("backendstub/data.json")!!.reader().use { it.readText() }
        return Gson().fromJson(json, DataFile::class.java).events.filter { it.time >= System.currentTimeMillis() }.sortedBy { it.time }
    }

    /** How many events the stand-in answers to GET [path] (asked as another client would). */
    fun serverCount(path: String): Int {
        val text = URL(AppHost.server.baseUrl() + path).openStream().reader().use { it.readText() }
        return Gson().fromJson(text, List::class.java).size
    }

    /** Searches the events tab's list for [query]; gives the search item, which a person closes to end the search. */
    fun search(tab: View, query: String): MenuItem {
        val item = tab.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_item_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, true)
        return item
    }

    /** Opens the filters screen from [tab]'s toolbar and gives the sort choices it shows: title to (offered, chosen). */
    fun sortChoices(main: Activity, tab: View): Map<String, Pair<Boolean, Boolean>> {
        tab.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_item_filters, 0)
        val items = AppHost.follow(main).findViewById<View>(R.id.sort_settings_block).findViewById<ViewGroup>(R.id.items_container)
        return (0 until items.childCount).map { items.getChildAt(it) }.associate { item ->
            val title = item.findViewById<TextView>(R.id.title_text)
            title.text.toString() to (title.isEnabled to (item.findViewById<View>(R.id.iv_selection_indicator).visibility == View.VISIBLE))
        }
    }

    /** Lets the app run for [ms] (main looper and background work), for checking that nothing more happens. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        AppHost.waitFor("settling", ms + 5000) { System.currentTimeMillis() >= end }
    }
}

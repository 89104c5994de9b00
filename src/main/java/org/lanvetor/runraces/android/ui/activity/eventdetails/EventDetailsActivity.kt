/*
 * Shows one running event's details: a map of its location, its title, date and address, a row per
 * race, optional website and calendar buttons, and a list of similar events. onCreate parses the
 * event from JSON in the launching intent and passes it, with this view, to a per-screen component
 * that injects the presenter; only then is the presenter started. The presenter drives the screen
 * through the View methods, and clicks and menu actions are forwarded back to it. The embedded
 * MapView gets every activity lifecycle callback, and the favorite menu items are recomputed from
 * the presenter each time the menu is prepared.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.helpers.DateHelper
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenActivity
import org.lanvetor.runraces.android.ui.fragment.maineventlist.EventUIHelper
import org.lanvetor.runraces.android.ui.fragment.maineventlist.distanceInfo
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModelDelegate

class EventDetailsActivity : BaseActivity(), EventDetailsScreenContract.View {

    @Inject
    lateinit var presenter: EventDetailsScreenContract.Presenter
    /**
     * Each view is looked up on first access, so none of these may be touched before
     * setContentView has run in onCreate.
     */
    private val mapView by lazy { findViewById<MapView>(R.id.map_view) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.title_text) }
    private val tvDate by lazy { findViewById<TextView>(R.id.date_text) }
    private val tvAddress by lazy { findViewById<TextView>(R.id.address_text) }
    private val btnOriginalWebsite by lazy { findViewById<View>(R.id.btn_original_website) }
    private val btnAddToCalendar by lazy { findViewById<View>(R.id.btn_add_event_to_calendar) }
    private val raceListContainer by lazy { findViewById<ViewGroup>(R.id.race_list_container) }
    private val similarEventsContainer by lazy { findViewById<View>(R.id.similar_events_container) }
    private val similarEventsListContainer by lazy { findViewById<ViewGroup>(R.id.similar_events_list_container) }
    private val btnSimilarEvents by lazy { findViewById<View>(R.id.btn_similar_events) }

    private val btnOriginalWebsiteClickListener = View.OnClickListener {
        presenter.onOriginalWebsiteButtonClicked()
    }

    private val btnAddToCalendarClickListener = View.OnClickListener {
        presenter.onAddToCalendarButtonClicked()
    }

    private val btnSimilarEventClickListener = View.OnClickListener { view ->
        val event = view.tag as Event
        presenter.onSimilarEventClicked(event)
    }

    private val btnAllSimilarEventsClickListener = View.OnClickListener {
        presenter.onAllSimilarEventsButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_details)
        // The MapView needs the saved state here, before the map is used; the other overrides
        // forward the same way, calling mapView after super when coming up and before super when
        // going down.
        mapView.onCreate(savedInstanceState)
        // The event is read from the JSON written under INTENT_EXTRA_EVENT, as openEventDetails
        // does, and must be parsed before injection because the module is built from it.
        val event: Event = Gson().fromJson(intent.getStringExtra(INTENT_EXTRA_EVENT), Event::class.java)
        AppContext.instance.appComponent
                .plus(EventDetailsModule(this, event))
                .inject(this)
        // start comes after inject because presenter is lateinit and would throw if read before
        // injection.
        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.event_details_screen_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val addToFavorites = menu?.findItem(R.id.action_item_add_to_favorites)
        val removeFromFavorites = menu?.findItem(R.id.action_item_remove_from_favorites)
        // The presenter's answer picks which of the two items is visible: when the event is a
        // favorite, "add" is hidden and "remove" is shown, and the reverse otherwise.
        val isEventFavorite = presenter.isEventFavorite()
        addToFavorites?.isVisible = !isEventFavorite
        removeFromFavorites?.isVisible = isEventFavorite
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Both favorite items consume the selection by returning true; any other id, including a
        // null item, goes to the base class.
        return when (item?.itemId) {
            R.id.action_item_add_to_favorites -> {
                presenter.onAddToFavoritesButtonClicked()
                return true
            }
            R.id.action_item_remove_from_favorites -> {
                presenter.onRemoveFromFavoritesButtonClicked()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun displayEvent(event: Event) {
        displayEventMap(event)
        tvTitle.text = event.title
        EventUIHelper.displayEventDate(event, tvDate)
        EventUIHelper.displayEventAddress(event, tvAddress)
        // The website button gets its listener and is shown only when the event has a primary URL;
        // otherwise it is removed from layout.
        if (event.getPrimaryWebsiteUrl() != null) {
            btnOriginalWebsite.setOnClickListener(btnOriginalWebsiteClickListener)
            btnOriginalWebsite.visibility = View.VISIBLE
        } else {
            btnOriginalWebsite.visibility = View.GONE
        }
        configureAddToCalendarButton(event)
        val context = this
        val inflater = LayoutInflater.from(this)
        val dateFormat = DateHelper.dateFormat
        // Race times are formatted as 24-hour UTC, so a time stored as 09:30 UTC prints "09:30"
        // whatever the device time zone is.
        val timeFormat = SimpleDateFormat("HH:mm").apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Races are listed shortest distance first, each in the shared event list item layout with
        // its address line hidden.
        event.raceList.sortedBy { it.distance }.forEach { race ->
            val raceView = inflater.inflate(R.layout.list_item_event, raceListContainer, false)
            val title = raceView.findViewById<TextView>(R.id.title_text)
            val date = raceView.findViewById<TextView>(R.id.date_text)
            val address = raceView.findViewById<TextView>(R.id.address_text)
            val distanceContainer = raceView.findViewById<ViewGroup>(R.id.distances_container)
            val tagContainer = raceView.findViewById<ViewGroup>(R.id.tags_container)
            val elevation = raceView.findViewById<TextView>(R.id.elevation_text)

            title.text = race.title
            address.visibility = View.GONE
            // The race date is shown only when it differs from the event date
            val dateAndTime = buildString {
                val raceDate = race.date
                if (raceDate != null && raceDate.time != event.date.time) {
                    append(dateFormat.format(raceDate))
                }
                // For example, a race on another day at 09:30 gives "<date>, 09:30", a same-day
                // race at 09:30 gives "09:30", and a same-day race without a time hides the date
                // view.
                if (race.time != null) {
                    if (isNotEmpty()) {
                        append(", ")
                    }
                    append(timeFormat.format(race.time))
                }
            }
            if (dateAndTime.isNotEmpty()) {
                date.text = "{gmd_schedule} $dateAndTime"
            } else {
                date.visibility = View.GONE
            }
            // distanceInfo may return null, in which case the distance container is hidden instead
            // of filled.
            val distance = race.distanceInfo(context)
            if (distance != null) {
                distanceContainer.visibility = View.VISIBLE
                EventUIHelper.fillDistanceContainer(listOf(distance), distanceContainer)
            } else {
                distanceContainer.visibility = View.GONE
            }
            val cumulativeElevation = race.cumulativeElevation
            if (cumulativeElevation != null) {
                // The elevation is truncated with toInt, so 245.8 shows as 245; when it is null
                // the view keeps whatever visibility the layout gives it.
                elevation.text = getString(R.string.event_details_screen_cumulative_elevation_format, "{gmd_timeline} ${cumulativeElevation.toInt()}")
                elevation.visibility = View.VISIBLE
            }
            // A null tag list is treated as empty.
            EventUIHelper.fillTagContainer(race.tags ?: emptyList(), tagContainer)
            raceListContainer.addView(raceView)
        }
    }

    override fun displaySimilarEvents(similarEvents: List<Event>, viewAllButtonVisible: Boolean) {
        // The section is revealed and one row is appended per event; an empty list shows the
        // section with no rows.
        similarEventsContainer.visibility = View.VISIBLE

        val context = this
        val inflater = LayoutInflater.from(this)
        similarEvents.forEach { event ->
            val eventView = inflater.inflate(R.layout.list_item_event, similarEventsListContainer, false)
            EventViewModelDelegate.ViewHolder(eventView)
                    .fill(event, context, btnSimilarEventClickListener)
            similarEventsListContainer.addView(eventView)
        }
        // The "view all" button gets its listener and is shown only when the presenter asks for
        // it.
        if (viewAllButtonVisible) {
            btnSimilarEvents.visibility = View.VISIBLE
            btnSimilarEvents.setOnClickListener(btnAllSimilarEventsClickListener)
        } else {
            btnSimilarEvents.visibility = View.GONE
        }
    }

    override fun openWebPage(url: String) {
        val pageUri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, pageUri)
        // The page opens only if some app can handle the URI; otherwise the call does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun addEventToCalendar(event: Event) {
        // The event argument is not used; the intent comes from the button tag that
        // configureAddToCalendarButton sets. Before that posted block runs the tag is empty and
        // nothing starts.
        val intent = btnAddToCalendar.tag as? Intent
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun updateFavoritesButtonState() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the favorite items
        // reflect the presenter's new state.
        invalidateOptionsMenu()
    }

    override fun showEventAddedToFavoritesMessage() {
        showSnackBar(getString(R.string.event_details_screen_event_added_to_favorites))
    }

    override fun showEventRemovedFromFavoritesMessage() {
        showSnackBar(getString(R.string.event_details_screen_event_removed_from_favorites))
    }

    override fun openEventDetails(event: Event) {
        // A similar event opens in a new instance of this screen, passed as JSON in the same form
        // onCreate parses.
        val intent = Intent(this, EventDetailsActivity::class.java)
        val gson = Gson()
        intent.putExtra(INTENT_EXTRA_EVENT, gson.toJson(event))
        startActivity(intent)
    }

    override fun openSimilarEventListScreen(id: String) {
        // The list screen receives a type value and a nested params bundle that carries the event
        // id under KEY_EXTRA_ID.
        val intent = Intent(this, EventListScreenActivity::class.java)
        intent.putExtra(EventListScreenActivity.KEY_TYPE, 1)
        val params = Bundle()
        params.putString(EventListScreenActivity.KEY_EXTRA_ID, id)
        intent.putExtra(EventListScreenActivity.KEY_EXTRA_PARAMS, params)
        startActivity(intent)
    }

    private fun displayEventMap(event: Event) {
        // The callback runs once the map is ready. It centres the camera on the event's geo point
        // at MAP_ZOOM_LEVEL, adds a single marker there and turns off the map toolbar.
        mapView.getMapAsync { map ->
            MapsInitializer.initialize(this)
            val eventLocation = LatLng(event.geoPoint.latitude, event.geoPoint.longitude)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(eventLocation, MAP_ZOOM_LEVEL))
            map.addMarker(MarkerOptions().position(eventLocation))
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            val uiSettings = map.uiSettings
            uiSettings.isMapToolbarEnabled = false
        }
    }

    private fun configureAddToCalendarButton(event: Event) {
        // Building the intent is posted to the button's queue, so the tag, listener and visibility
        // are set after displayEvent returns, not during it.
        btnAddToCalendar.post {
            // The insert intent is an all-day entry that starts at the event date in milliseconds,
            // and it carries the website URL as description and the address as location when each
            // is present.
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, event.title)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.date.time)
                    .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            event.getPrimaryWebsiteUrl()?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
            event.addressLine?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION,
                    it) }
            // The prepared intent is kept in the button tag and started by addEventToCalendar
            if (intent.resolveActivity(packageManager) != null) {
                // The button is wired and shown only when an app can handle the calendar insert;
                // otherwise it stays hidden and no intent is stored.
                btnAddToCalendar.setOnClickListener(btnAddToCalendarClickListener)
                btnAddToCalendar.tag = intent
                btnAddToCalendar.visibility = View.VISIBLE
            } else {
                btnAddToCalendar.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * This is the intent extra key for the event JSON; openEventDetails writes it and onCreate
         * reads it.
         */
        val INTENT_EXTRA_EVENT = "INTENT_EXTRA_EVENT"
        /**
         * This is the camera zoom used by displayEventMap.
         */
        val MAP_ZOOM_LEVEL = 12f
    }
}

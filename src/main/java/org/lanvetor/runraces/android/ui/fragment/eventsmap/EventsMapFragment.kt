/*
 * Shows event buckets as count-labelled markers on a Google map and passes user actions to an MVP
 * presenter. onCreate injects dependencies. onViewCreated finds the views, inflates one label view
 * per count tier and requests the map asynchronously. onMapReady stores the map, attaches
 * listeners and then notifies the presenter. The presenter pushes buckets into
 * displayEventBucketList, which redraws every marker and tags each one with its bucket. A marker
 * tap hands that bucket back to the presenter, which may answer with showEventList to slide the
 * list panel up; a tap on the map slides the panel back down.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.maps.android.ui.IconGenerator
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable

import javax.inject.Inject
import javax.inject.Provider

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.MapBounds
import org.lanvetor.runraces.android.data.permission.PermissionDataSource
import org.lanvetor.runraces.android.ui.activity.eventdetails.EventDetailsActivity
import org.lanvetor.runraces.android.ui.activity.eventfilters.EventFiltersActivity
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListAdapter
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModelDelegate
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicator
import org.lanvetor.runraces.android.utils.DimensUtils

import timber.log.Timber

class EventsMapFragment : BaseFragment(), EventsMapContract.View, EventViewModelDelegate.Callbacks,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener {


    /**
     * Null until onMapReady assigns it; until then displayEventBucketList returns at once and the
     * bounds methods send nothing to the presenter.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Built on first use rather than at construction, when the fragment has no activity yet;
     * configureBucketDrawables is the first to touch it.
     */
    private val iconFactory by lazy { IconGenerator(activity) }
    /**
     * One TextView per size tier is reused for every marker of that tier; initUI refills it each time.
     */
    private val bucketDrawables = mutableMapOf<String, TextView>()

    @Inject
    lateinit var permissionDataSource: PermissionDataSource

    @Inject
    lateinit var presenterProvider: Provider<EventsMapContract.Presenter>

    /**
     * Created through providePresenter and assigned by the generated binder class, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: EventsMapContract.Presenter

    private lateinit var progressIndicator: ProgressIndicator
    private lateinit var btnSearchOnMap: View
    private lateinit var tvCurrentZoom: TextView
    private lateinit var eventListContainer: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: EventListAdapter


    companion object {
        /**
         * Keys into bucketDrawables, one per count tier; only their distinctness matters.
         */
        private const val BUCKET_ONE = "1"
        private const val BUCKET_UP_TO_9 = "9"
        private const val BUCKET_UP_TO_99 = "99"
        private const val BUCKET_UP_TO_999 = "999"
        private const val BUCKET_MORE_THAN_1000 = "many"

        private const val BOUNDS_PADDING_DP = 30f
        /**
         * A single bucket gives bounds of zero size, so it is centred at this fixed zoom instead
         * of being fitted.
         */
        private const val ZOOM_FOR_SINGLE_BUCKET_BOUNDS = 6f

        fun newInstance(): EventsMapFragment {
            val bundle = Bundle()
            val fragment = EventsMapFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Matched in onActivityResult, so only an OK result from the filters screen triggers
         * onFiltersUpdated.
         */
        private const val ACTIVITY_REQUEST_CODE_FILTERS = 200
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenterProvider, which providePresenter needs, is
        // already set during the base-class setup.
        confugureDI()
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_events_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK) {
            presenter.onFiltersUpdated()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.events_map_menu, menu)

        // The safe call skips the tinting if the inflated menu has no filters item; the icon is
        // drawn white at the toolbar icon size.
        menu.findItem(R.id.action_item_filters)?.apply {
            val filterIcon = IconicsDrawable(activity!!, GoogleMaterial.Icon.gmd_filter_list)
            filterIcon.colorRes(R.color.white)
            filterIcon.sizePx(resources.getDimensionPixelSize(R.dimen.iconics_toolbar_icon_size))
            icon = filterIcon
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_item_filters -> {
                // The presenter decides what happens next; it can call back openFiltersScreen.
                presenter.onFiltersButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showProgressIndicator() {
        progressIndicator.showIndicator()
    }

    override fun hideProgressIndicator() {
        progressIndicator.hideIndicator()
    }

    override fun displayEventBucketList(eventBucketList: List<EventBucket>, adjustBounds: Boolean) {

        // Buckets that arrive before the map is ready are dropped, not queued.
        googleMap ?: return

        // Each call replaces all markers, so an empty list leaves the map bare and the camera
        // where it was.
        googleMap?.clear()

        if (eventBucketList.isEmpty()) return

        var bucket: EventBucket
        var lng: LatLng

        var view: TextView?
        var boundsBuilder = LatLngBounds.builder()
        for (i in 0 until eventBucketList.size) {
            bucket = eventBucketList[i]
            // Marker layout depends on how many events the bucket holds
            view = when (bucket.count) {
                // Counts of zero or below fall through to else and use the one-runner layout.
                1 -> bucketDrawables[BUCKET_ONE]
                in 2..9 -> bucketDrawables[BUCKET_UP_TO_9]
                in 10..99 -> bucketDrawables[BUCKET_UP_TO_99]
                in 100..999 -> bucketDrawables[BUCKET_UP_TO_999]
                in 1000..Int.MAX_VALUE -> bucketDrawables[BUCKET_MORE_THAN_1000]
                else -> bucketDrawables[BUCKET_ONE]
            }
            // From 1000 up the label shows whole thousands, so 2500 becomes "2k+" while 999 stays
            // "999".
            view!!.text = if (bucket.count >= 1000) {
                "${(bucket.count / 1000)}k+"
            } else bucket.count.toString()
            // The tier TextView is shared, so addIcon has to render it to a bitmap before the next
            // iteration overwrites its text.
            iconFactory.setContentView(view)
            lng = LatLng(bucket.latitude, bucket.longitude)
            addIcon(iconFactory, lng, bucket)

            if (adjustBounds) {
                boundsBuilder = boundsBuilder.include(lng)
            }
        }

        if (adjustBounds) {
            // With one bucket the camera centres on it at zoom 6; with more, it fits the collected
            // bounds plus the padding converted from dp.
            if (eventBucketList.size == 1) {
                bucket = eventBucketList[0]
                lng = LatLng(bucket.latitude, bucket.longitude)
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, ZOOM_FOR_SINGLE_BUCKET_BOUNDS))
            } else {
                val bounds = boundsBuilder.build()
                val padding = DimensUtils.dpToPx(BOUNDS_PADDING_DP, activity!!)
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt()))
            }

        }
    }

    override fun openFiltersScreen() {
        // The result returns through onActivityResult under ACTIVITY_REQUEST_CODE_FILTERS.
        startActivityForResult(Intent(activity!!, EventFiltersActivity::class.java),
                ACTIVITY_REQUEST_CODE_FILTERS)
    }

    override fun openEventDetails(event: Event) {
        val intent = Intent(activity!!, EventDetailsActivity::class.java)
        val gson = Gson()
        // The event travels as a JSON string, so EventDetailsActivity has to parse it back into
        // the same model with Gson.
        intent.putExtra(EventDetailsActivity.INTENT_EXTRA_EVENT, gson.toJson(event))
        startActivity(intent)
    }

    override fun showEventList(eventList: List<Event>) {
        // Returns the panel to its resting position, undoing the offset that onMapClick applies.
        eventListContainer.animate().translationY(0f).start()
        val preparedEvents = eventList.map {
            EventViewModel(it)
        }
        // The whole list is replaced and redrawn at once, with no item-level change notifications.
        adapter.swapItems(preparedEvents)
        adapter.notifyDataSetChanged()
    }


    /**
     * The parameters come longitude first, while LatLng takes latitude first, so their order is
     * swapped below.
     */
    override fun zoomTo(longitude: Double, latitude: Double) {
        val cameraPosition = googleMap?.cameraPosition
        // Zoom in one level and search again once the camera has settled
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), cameraPosition!!.zoom + 1),
                object : GoogleMap.CancelableCallback {
                    // The new search runs only when the animation completes; if a gesture cancels
                    // it, the cancelled branch only logs.
                    override fun onFinish() {
                        Timber.w("onCameraAnimationFinished")
                        searchInCurrentMapBounds()
                    }

                    override fun onCancel() {
                        Timber.w("onCameraAnimationCancelled")
                    }
                })
    }

    /**
     * Reads the same visible region as searchInCurrentMapBounds but sends it to handleMapBounds,
     * in northeast then southwest order, longitude before latitude.
     */
    override fun requestMapBounds() {
        val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
        if (latLngBounds != null) {
            presenter.handleMapBounds(
                    MapBounds(latLngBounds.northeast.longitude,
                            latLngBounds.northeast.latitude,
                            latLngBounds.southwest.longitude,
                            latLngBounds.southwest.latitude))
        }
    }

    override fun showLoadMapBucketsErrorMessage(message: String, mapBounds: MapBounds?) {
        showSnackBar(message, getString(R.string.retry), View.OnClickListener {
            // Retry resends the bounds that failed, which may be null.
            presenter.onRetryButtonClicked(mapBounds)
        })
    }

    override fun onEventClicked(event: Event) {
        presenter.onEventClicked(event)
    }

    /**
     * Lint cannot see that my-location is enabled only after the permission check below.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {

        this.googleMap = googleMap
        googleMap.setOnCameraIdleListener {
            Timber.w("onCameraIdle")
            // The zoom label is truncated to a whole number, so 7.8 is shown as "7".
            tvCurrentZoom.text = this.googleMap?.cameraPosition?.zoom?.toInt().toString()
        }

        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnMapClickListener(this)
        if (permissionDataSource.hasLocationPermission()) {
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
        }
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isZoomControlsEnabled = true
        // The search button needs the map's projection, so it is made visible only once the map
        // exists.
        btnSearchOnMap.visibility = View.VISIBLE

        // Called last, after the map and listeners are set, so buckets the presenter pushes in
        // response can be drawn.
        presenter.onMapReady()
    }

    override fun onMapClick(position: LatLng) {
        // Moves the list panel down by its own height so it slides out of view.
        val sliderHeight =
                resources.getDimensionPixelSize(R.dimen.map_screen_sliding_up_panel_height).toFloat()
        eventListContainer.animate().translationY(sliderHeight).start()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // addIcon tags every marker with its bucket, and the map is cleared before each redraw, so
        // every marker on the map carries a bucket tag.
        val bucket = marker.tag as EventBucket
        this.presenter.onEventBucketClicked(bucket)
        // Returning true consumes the click, so the map neither opens an info window nor moves the
        // camera to the marker.
        return true
    }

    private fun confugureDI() {
        // A subcomponent built with EventsMapModule fills the @Inject fields of this fragment.
        getAppComponent().plus(EventsMapModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): EventsMapContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {
        setupToolbar(view, R.string.title_activity_event_map, null, false, null)

        btnSearchOnMap = view.findViewById(R.id.btn_search_here)
        tvCurrentZoom = view.findViewById(R.id.tv_zoom)
        eventListContainer = view.findViewById(R.id.event_list_container)
        recyclerView = view.findViewById(R.id.recycler_view)

        // The tier views must exist before any bucket can be drawn on the map.
        configureBucketDrawables()

        val mapFragment =
                childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment

        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this)

        val progressBar = view.findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
        progressIndicator = ProgressIndicator(progressBar)
        btnSearchOnMap.setOnClickListener {
            searchInCurrentMapBounds()
        }


        val eventViewModelDelegate = EventViewModelDelegate(activity!!, this)
        adapter = EventListAdapter(eventViewModelDelegate)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

    }

    private fun configureBucketDrawables() {

        // With no background, each icon shows only the inflated tier layout.
        iconFactory.setBackground(null)
        val inflater = LayoutInflater.from(activity!!)
        // Inflated without a parent because these views are never attached; IconGenerator only
        // renders them to bitmaps.
        val oneRunnerDrawable = inflater.inflate(R.layout.map_bucket_one, null) as TextView
        bucketDrawables[BUCKET_ONE] = oneRunnerDrawable

        val _1to9Drawable = inflater.inflate(R.layout.map_bucket_2_to_9, null) as TextView
        bucketDrawables[BUCKET_UP_TO_9] = _1to9Drawable

        val _1to99Drawable = inflater.inflate(R.layout.map_bucket_10_to_99, null) as TextView
        bucketDrawables[BUCKET_UP_TO_99] = _1to99Drawable

        val _1to999Drawable = inflater.inflate(R.layout.map_bucket_100_to_999, null) as TextView
        bucketDrawables[BUCKET_UP_TO_999] = _1to999Drawable

        val moreThan1000Drawable = inflater.inflate(R.layout.map_bucket_more_than_1000, null) as TextView
        bucketDrawables[BUCKET_MORE_THAN_1000] = moreThan1000Drawable

    }

    private fun searchInCurrentMapBounds() {
        // Null while the map is absent, in which case no search is sent.
        val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
        val mapBounds =
                latLngBounds?.run {
                    MapBounds(
                            northeast.longitude,
                            northeast.latitude,
                            southwest.longitude,
                            southwest.latitude)
                }
        if (mapBounds != null) {
            presenter.searchInMapBounds(mapBounds)
        }
    }

    private fun addIcon(
            generator: IconGenerator,
            position: LatLng,
            bucket: EventBucket
    ) {
        // Anchoring at the generator's anchor point puts the icon's reference point on the bucket
        // position.
        val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(generator.makeIcon()))
                .position(position)
                .anchor(generator.anchorU, generator.anchorV)

        // The tag is what onMarkerClick reads to find the bucket behind a tapped marker.
        googleMap?.addMarker(markerOptions)?.tag = bucket
    }

}

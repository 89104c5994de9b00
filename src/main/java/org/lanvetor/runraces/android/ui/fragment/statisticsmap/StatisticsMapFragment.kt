/*
 * Shows a training's location track on a Google map hosted in a child MapViewFragment. Dagger
 * injection runs in onCreate before super.onCreate, so presenterProvider is set before the
 * presenter is created. Tracks arrive from the presenter through showLocationTrack, which waits
 * for the map, draws or updates a polyline with start and end markers, and then zooms to the
 * track. The map objects are cached between calls and cleared in onDestroyView, so a new view
 * draws them afresh.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewFragment
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint
import ru.vsopen.android.helpers.DimensHelper

class StatisticsMapFragment : BaseFragment(), StatisticsMapContract.View {

    @Inject
    lateinit var presenterProvider: Provider<StatisticsMapContract.Presenter>

    @InjectPresenter
    lateinit var presenter: StatisticsMapContract.Presenter

    /**
     * Set together by the first track drawn for this view; later tracks move these objects instead
     * of adding new ones.
     */
    private var googleMap: GoogleMap? = null
    private var polylineMapObject: Polyline? = null
    private var startMarkerMapObject: Marker? = null
    private var lastMarkerMapObject: Marker? = null

    /**
     * Assigned in initUI, so it is only usable after onViewCreated.
     */
    private lateinit var mapViewFragment: MapViewFragment

    companion object {

        fun newInstance(): StatisticsMapFragment {
            val args = Bundle()

            val fragment = StatisticsMapFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_statistics_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI(view)
    }

    /**
     * Clearing polylineMapObject makes the next showLocationTrack add a new line and markers to
     * the next view's map.
     */
    override fun onDestroyView() {
        polylineMapObject = null
        startMarkerMapObject = null
        lastMarkerMapObject = null
        googleMap = null
        super.onDestroyView()
    }

    private fun configureDI() {
        getAppComponent().plus(StatisticsMapModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): StatisticsMapContract.Presenter {
        return presenterProvider.get()
    }

    /**
     * The cast holds because StatisticsMapModule provides StatisticsMapPresenter, which implements
     * Input.
     */
    fun providePresenterInput(): StatisticsMapContract.Presenter.Input {
        return presenter as StatisticsMapContract.Presenter.Input
    }

    override fun showLocationTrack(locationHistory: List<Point>) {
        // Returns without touching the map when no point has both coordinates, for example on an
        // empty list; this also guarantees that first() and last() below find an element.
        if (!locationHistory.any { point ->  point.latitude != null && point.longitude != null }) return

        getMapAndExecuteAction {
            // Points missing latitude or longitude are dropped, so a 5-point track with one
            // missing longitude gives a 4-point line.
            val polyLineMap: List<LatLng> = locationHistory
                    .filter { point -> point.latitude != null && point.longitude != null }
                    .map { point ->
                        LatLng(point.latitude!!, point.longitude!!)
                    }

            // The first track for this view adds the line at zIndex 40 and markers A (start) and B
            // (end) at zIndex 85, so the markers draw above the line.
            if (polylineMapObject == null) {
                val context = context!!
                polylineMapObject = googleMap?.addPolyline(
                        PolylineOptions()
                                .width(DimensHelper.dpToPx(context, 4f))
                                .zIndex(40f)
                                .color(ContextCompat.getColor(context, R.color.map_path_color))
                                .addAll(polyLineMap)
                )

                startMarkerMapObject = googleMap?.addMarker(
                        MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_a))
                                .position(polyLineMap.first())
                                .anchor(.5f, .5f)
                                .zIndex(85f)
                )

                lastMarkerMapObject = googleMap?.addMarker(
                        MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_b))
                                .position(polyLineMap.last())
                                .anchor(.5f, .5f)
                                .zIndex(85f)
                )

            } else {
                // Later tracks reuse the existing objects: the markers move to the new ends and
                // the line's points are replaced.
                startMarkerMapObject!!.position = polyLineMap.first()
                lastMarkerMapObject!!.position = polyLineMap.last()
                polylineMapObject!!.points = polyLineMap
            }

            // The zoom uses the same filtered points, converted to MapGeoPoint for
            // MapViewFragment.
            this@StatisticsMapFragment
                    .zoomToBounds(locationHistory
                            .asSequence()
                            .filter { point -> point.latitude != null && point.longitude != null }
                            .map { MapGeoPoint(it.latitude!!, it.longitude!!) }
                            .toList())
        }
    }

    fun zoomToBounds(points: List<MapGeoPoint>) {
        mapViewFragment.zoomToBounds(points)
    }

    /**
     * Subscribes to the map from MapViewFragment on every call, stores the map, and sets a top
     * padding of 160 dp before running action. Camera moves such as the bounds zoom therefore
     * treat that strip as covered.
     */
    private fun getMapAndExecuteAction(action: () -> Unit) {
        mapViewFragment.getMapView()
                .subscribe { googleMap ->
                    this.googleMap = googleMap
                    this.googleMap?.setPadding(0, DimensHelper.dpToPx(context!!, 160f).toInt(), 0, 0)
                    action.invoke()
                }
    }

    /**
     * Reuses a MapViewFragment already in the container, as after the fragment is re-created, and
     * otherwise adds one. commitNow attaches it before mapViewFragment is assigned.
     */
    private fun initUI(view: View) {
        var mapFragment = childFragmentManager.findFragmentById(R.id.map_view_container) as? MapViewFragment

        if (mapFragment == null) {
            mapFragment = MapViewFragment.newInstance()
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.map_view_container, mapFragment)
                    .commitNow()
        }

        this.mapViewFragment = mapFragment
    }
}

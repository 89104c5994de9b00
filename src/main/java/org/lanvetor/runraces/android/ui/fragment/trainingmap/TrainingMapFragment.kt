/*
 * Map screen that draws a training's location track and the user's current position on a Google
 * map hosted by a child MapViewFragment. Dagger injection in onCreate supplies the presenter
 * provider and icon generator, and Moxy then binds the presenter. The presenter drives the
 * contract methods, and each of these reaches the map asynchronously through
 * getMapAndExecuteAction. The polyline, the start marker and the user marker are created on first
 * use and then moved in place. onPause clears the map and forgets them, so the next calls draw
 * them again.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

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
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.mapview.MapViewFragment
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint
import org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators.UserIconGenerator
import ru.vsopen.android.helpers.DimensHelper

class TrainingMapFragment : BaseFragment(), TrainingMapContract.View {

    companion object {
        /**
         * An empty Bundle is attached so arguments is never null.
         */
        fun newInstance() = TrainingMapFragment().apply { arguments = Bundle() }
    }

    @InjectPresenter
    lateinit var presenter: TrainingMapContract.Presenter

    @Inject
    lateinit var presenterProvider: Provider<TrainingMapContract.Presenter>

    @Inject
    lateinit var userIconGenerator: UserIconGenerator

    private lateinit var mapViewFragment: MapViewFragment
    private lateinit var mapMarkerContainer: ViewGroup

    /**
     * Null means nothing has been drawn since creation or the last onPause; it is set and cleared
     * together with startMarkerMapObject.
     */
    private var polylineMapObject: Polyline? = null
    private var startMarkerMapObject: Marker? = null

    /**
     * Pairs the user shown on the map with that user's marker, so later updates move the existing
     * marker.
     */
    private data class UserMapInfo(
            val user: User,
            var marker: Marker
    )

    private var userMapInfo: UserMapInfo? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when
        // providePresenter is asked for the presenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_devices_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }


    override fun onPause() {
        super.onPause()
        // The map is cleared, so the stored references are dropped as well; otherwise the update
        // branches would move objects no longer on the map.
        getMapAndExecuteAction { it.clear() }
        userMapInfo = null

        polylineMapObject = null
        startMarkerMapObject = null
    }

    /**
     * Throws ClassCastException if the presenter does not also implement Presenter.Input.
     */
    fun providePresenterInput() = presenter as TrainingMapContract.Presenter.Input

    /* PRESENTER */

    private fun configureDI() {
        // mapMarkerContainer is passed as a lambda because it is only assigned in initUI, after
        // onCreate; reading it here would throw UninitializedPropertyAccessException.
        getAppComponent().plus(TrainingMapModule { mapMarkerContainer }).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter() = presenterProvider.get()

    /* CONTRACT VIEW METHODS IMPLEMENTATION */

    override fun showLocationTrack(locationHistory: List<Point>) {
        if (locationHistory.isEmpty()) return

        getMapAndExecuteAction { googleMap ->

            val locationPoints = locationHistory.mapNotNull { track ->
                if (track.latitude != null && track.longitude != null) {
                    LatLng(track.latitude, track.longitude)
                } else {
                    null
                }
            }

            // Returns when every point lacked coordinates, so first() below always has an element.
            if (locationPoints.isEmpty()) return@getMapAndExecuteAction

            // update polyline locations
            if (polylineMapObject == null) {
                val context = context!!
                // Width 4dp and zIndex 40 keep the path under the start marker (85) and the user
                // marker (100).
                polylineMapObject = googleMap.addPolyline(PolylineOptions()
                        .width(DimensHelper.dpToPx(context, 4F))
                        .zIndex(40F)
                        .color(ContextCompat.getColor(context, R.color.map_path_color))
                        .addAll(locationPoints)
                )

                startMarkerMapObject = googleMap.addMarker(
                        MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_marker))
                                .position(locationPoints.first())
                                .anchor(0.5F, 0.5F)
                                .zIndex(85F)
                )
            } else {
                // The !! holds because the start marker is always created in the same branch as
                // the polyline and cleared with it in onPause.
                startMarkerMapObject!!.position = locationPoints.first()
                // Replaces all points with the new list rather than appending to it.
                polylineMapObject!!.points = locationPoints
            }
        }
    }

    override fun showUserLocation(latitude: Double, longitude: Double, accuracy: Float, user: User) {
        getMapAndExecuteAction { googleMap ->
            if (userMapInfo == null) {
                // On the first call the marker is created with no custom icon; setUserMarkerIcon
                // fills it in later, and the view zooms to bounds around this one point.
                userMapInfo = UserMapInfo(
                        user = user,
                        marker = googleMap.addMarker(
                                MarkerOptions().position(LatLng(latitude, longitude))
                                        .anchor(0.5F, 0.5F)
                                        .zIndex(100F))!!)
                setUserMarkerIcon(user)

                mapViewFragment.zoomToBounds(listOf(MapGeoPoint(latitude, longitude)))
            } else {
                // Later calls only move the marker and re-center; the user passed in is ignored
                // and the stored one is kept.
                userMapInfo!!.marker.position = LatLng(latitude, longitude)
                mapViewFragment.zoomToPoint(MapGeoPoint(latitude, longitude), null)
            }
        }
    }

    override fun zoomToBounds(points: List<MapGeoPoint>) {
        mapViewFragment.zoomToBounds(points)
    }

    /* CLASS METHODS */

    private fun getMapAndExecuteAction(action: (GoogleMap) -> Unit) {
        // Each emitted map gets its padding reset (190dp top, 80dp bottom, 0 sides) before the
        // action runs; errors are only printed.
        val disposable = mapViewFragment.getMapView()
                .subscribe({ map ->
                    context!!.let { context ->
                        map.setPadding(
                                DimensHelper.dpToPx(context, 0F).toInt(),
                                DimensHelper.dpToPx(context, 190F).toInt(),
                                DimensHelper.dpToPx(context, 0F).toInt(),
                                DimensHelper.dpToPx(context, 80F).toInt())
                    }
                    action.invoke(map)
                }, { error ->
                    error.printStackTrace()
                })
    }

    private fun initUI(view: View) {
        mapMarkerContainer = view.findViewById(R.id.marker_factory_container)
        // An existing child fragment is reused, e.g. one restored by the child manager; otherwise
        // a new one is added with commitNow so it is attached before this method returns.
        mapViewFragment = (childFragmentManager.findFragmentById(R.id.map_view_container) as? MapViewFragment)
                ?: MapViewFragment.newInstance().also { fragment ->
                    childFragmentManager.beginTransaction()
                            .replace(R.id.map_view_container, fragment)
                            .commitNow()
                }
    }

    private fun setUserMarkerIcon(user: User) {
        // The icon arrives asynchronously; userMapInfo is read when it does, so if onPause has
        // cleared it meanwhile nothing is changed.
        val disposable = userIconGenerator.generateIcon(user).subscribe({ iconInfo ->
            userMapInfo?.marker?.also { marker ->
                marker.isVisible = true
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconInfo.bitmap))
            }
        }, { error ->
            error.printStackTrace()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

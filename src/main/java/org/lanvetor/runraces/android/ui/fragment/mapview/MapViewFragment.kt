/*
 * Hosts a Google MapView in the fragment and forwards each lifecycle callback to it, keeping the
 * map's saved state in a nested bundle. The map arrives asynchronously in onMapReady, which stores
 * it and pushes it through a BehaviorSubject, so getMapView callers get it whether they subscribe
 * before or after it is ready. zoomToBounds and zoomToPoint build camera updates and post the
 * animation to the view's queue, doing nothing while no map exists. Dagger injection runs before
 * the base onCreate so the presenter provider is ready.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.ui.fragment.base.BaseFragment
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint

class MapViewFragment : BaseFragment(), MapViewContract.View, OnMapReadyCallback {

    @Inject
    lateinit var presenterProvider: Provider<MapViewContract.Presenter>

    @InjectPresenter
    lateinit var presenter: MapViewContract.Presenter

    private lateinit var mapView: MapView
    /**
     * Replays the latest map to late subscribers, and is replaced in onDestroyView so the next
     * view starts empty.
     */
    private var mapViewBehaviorSubject: BehaviorSubject<GoogleMap> = BehaviorSubject.create()
    /**
     * Stays null until onMapReady, so earlier camera animations are skipped.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        fun newInstance(): MapViewFragment {
            val args = Bundle()
            val fragment = MapViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so presenterProvider is set if the base onCreate asks for the
        // presenter through providePresenter.
        configureDI()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = view.findViewById<View>(R.id.map_view) as MapView
        // The nested bundle is null on first creation and holds the state written in
        // onSaveInstanceState after recreation.
        mapView.onCreate(savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY))
        mapView.getMapAsync(this)
        initUI(view)
    }

    override fun onDestroyView() {
        // Completing ends pending getMapView subscriptions empty instead of leaving them waiting
        // on a map that will not come.
        mapViewBehaviorSubject.onComplete()
        mapViewBehaviorSubject = BehaviorSubject.create()
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Reuses an existing nested bundle, or creates one and attaches it before the MapView
        // writes into it.
        var mapViewBundle = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        mapViewBehaviorSubject.onNext(googleMap)
    }

    /**
     * Emits the cached map at once if ready, otherwise waits for onMapReady, and completes empty
     * if the view is destroyed first.
     */
    fun getMapView(): Maybe<GoogleMap> = mapViewBehaviorSubject.take(1).singleElement()

    fun zoomToBounds(points: List<MapGeoPoint>) {
        // One point zooms to it at level 15, two or more fit their bounds, and an empty list does
        // nothing.
        if (points.size == 1) {
            zoomToPoint(points[0], 15F)
        } else if (points.size > 1) {
            val builder = LatLngBounds.Builder()
            points.forEach {
                builder.include(LatLng(it.latitude, it.longitude))
            }
            // Bounds fit with 50 pixels of padding on each side.
            val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 50)
            // Posting defers the animation until after pending layout, and it is skipped when the
            // view is gone.
            view?.post {
                googleMap?.animateCamera(cu)
            }
        }
    }

    fun zoomToPoint(point: MapGeoPoint, zoom: Float?) {
        // Without an explicit zoom, keep the map's current zoom level
        val cz = zoom ?: googleMap?.cameraPosition?.zoom
        // With zoom null and no map yet, both lookups give null and the level falls back to 15.
        val zl = cz ?: 15F
        val cu = CameraUpdateFactory.newCameraPosition(
            CameraPosition.Builder()
                .target(LatLng(point.latitude, point.longitude))
                .zoom(zl)
                .build()
        )
        view?.post {
            googleMap?.animateCamera(cu)
        }
    }

    private fun configureDI() {
        // Builds a MapViewComponent from the app component and fills presenterProvider.
        getAppComponent().plus(MapViewModule()).inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): MapViewContract.Presenter {
        return presenterProvider.get()
    }

    private fun initUI(view: View) {

    }
}

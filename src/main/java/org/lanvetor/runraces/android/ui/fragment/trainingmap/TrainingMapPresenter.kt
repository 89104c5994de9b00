/*
 * Presents the training map: it caches the latest user from the service stream and shows each
 * location fix as a marker for that user. On first attach it subscribes to the user stream and
 * also calls getMyUser, ignoring its success value. The location subscription lives only while a
 * view is attached: attachView starts it and detachView disposes it. Track display and zoom
 * requests from the input side are passed to the view state.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.Disposable
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.user.UserService
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class TrainingMapPresenter @Inject constructor(
    private val router: Router,
    private val userService: UserService,
    private val geoLocationService: GeoLocationService
) : TrainingMapContract.Presenter(),
    TrainingMapContract.Presenter.Input {

    /**
     * Non-null only while a view is attached, so attachView can use null to decide whether to
     * start a subscription.
     */
    private var locationDisposable: Disposable? = null
    /**
     * Stays null until the user stream emits, and location fixes are ignored until then.
     */
    private var user: User? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        userService
            .getUserObservable()
            .compose(RxUtils.applySchedulers())
            .distinctUntilChanged()
            .subscribe({ onUserLoaded(it) }, { it.printStackTrace() })
            .let(compositeDisposable::add)

        userService
            .getMyUser()
            .compose(RxUtils.applySingleSchedulers())
            .subscribe({}, { it.printStackTrace() })
            .let(compositeDisposable::add)
    }

    override fun attachView(view: TrainingMapContract.View?) {
        super.attachView(view)

        // The guard stops a second attach without a detach from stacking duplicate location
        // subscriptions.
        if (locationDisposable == null)
            subscribeToLocationChanges(true)
    }

    override fun detachView(view: TrainingMapContract.View?) {
        super.detachView(view)

        locationDisposable?.dispose()
        // Clearing the field lets the next attach resubscribe, which zooms to the first fix again.
        locationDisposable = null
    }

    override fun displayLocationTrack(locationHistory: List<Point>) {
        viewState.showLocationTrack(locationHistory)
    }

    override fun zoomToBounds(points: List<Point>) {
        points
            .asSequence()
            .filter { it.latitude != null && it.longitude != null }
            .map { MapGeoPoint(it.latitude!!, it.longitude!!) }
            .toList()
            .let(viewState::zoomToBounds)
    }

    private fun onUserLoaded(user: User) {
        this.user = user
    }

    private fun subscribeToLocationChanges(isNeedZoom: Boolean) {
        // The lambda captures this local copy, so the zoom happens once per subscription: the
        // first shown fix zooms, and later fixes only move the marker.
        var isNeedZoom = isNeedZoom

        locationDisposable = geoLocationService.locationObservable
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // A fix that arrives before the user is loaded is dropped without using up the
                // pending zoom.
                user?.let { user ->
                    viewState.showUserLocation(
                        it.latitude,
                        it.longitude,
                        it.accuracy,
                        user
                    )

                    if (isNeedZoom) {
                        viewState.zoomToBounds(listOf(MapGeoPoint(it.latitude, it.longitude)))
                        isNeedZoom = false
                    }
                }
            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

}

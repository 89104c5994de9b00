/*
 * Shares fused location updates among subscribers. Subscribing to locationObservable increments a
 * counter and requests updates. The callback stores each Location in lastLocation and pushes it to
 * a PublishSubject. Disposing the last subscription removes the updates. The subject does not
 * replay, so a new subscriber gets only locations that arrive after it subscribes, and
 * lastLocation supplies the earlier one.
 */
package org.lanvetor.runraces.android.data.entities.geolocation

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.support.v4.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class GeoLocationServiceImpl @Inject constructor(private val context: Context) : GeoLocationService {

    companion object {
        private const val INTERVAL: Long = 10000 // 10 seconds
        private const val FASTEST_INTERVAL: Long = 3000 // 3 seconds
    }

    /**
     * Null until the first callback delivers a location; only the callback writes it.
     */
    override var lastLocation: Location? = null
        private set

    private val locationSubject = PublishSubject.create<Location>()
    /**
     * Count of live subscriptions, which decides when updates are removed.
     */
    private val subscribersCount = AtomicInteger()

    /**
     * High-accuracy updates every INTERVAL ms, delivered no faster than every FASTEST_INTERVAL ms.
     */
    private var locationRequest: LocationRequest = LocationRequest()
            .apply {
                interval = INTERVAL
                fastestInterval = FASTEST_INTERVAL
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // A null result is ignored. A batched result is published in list order, leaving its
            // final entry in lastLocation.
            locationResult?.let {
                for (location in it.locations) {
                    // Remember and publish each received location
                    lastLocation = location
                    locationSubject.onNext(location)
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // Without ACCESS_FINE_LOCATION nothing is requested and no error is emitted, so
        // subscribers simply receive nothing.
        if (ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A null looper makes the client deliver on the calling thread's looper, which is the
            // main thread here because of subscribeOn.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override val locationObservable: Observable<Location>
        get() =
            locationSubject
                    .doOnSubscribe {
                        // Each subscriber asks again (replacing the same callback's request), so
                        // one that comes after the permission was granted starts the updates.
                        subscribersCount.incrementAndGet()
                        startLocationUpdates()
                    }
                    .doOnDispose {
                        // For example, with two subscribers the count is 2. Disposing one leaves 1
                        // and updates continue; disposing the other reaches 0 and stops them.
                        if (subscribersCount.decrementAndGet() == 0) {
                            stopLocationUpdates()
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())

}

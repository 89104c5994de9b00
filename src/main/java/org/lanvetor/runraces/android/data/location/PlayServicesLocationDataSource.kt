/*
 * Reads the fused location provider's last known location as an RxJava Single and wraps a null
 * result in an empty Optional. Fine and coarse location permissions are checked first. If either
 * is missing, an empty Optional is emitted at once and the client is never touched.
 */
package org.lanvetor.runraces.android.data.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import com.google.android.gms.location.LocationServices

import io.reactivex.Single

import javax.inject.Inject

import org.lanvetor.runraces.android.data.entities.other.Optional
import org.lanvetor.runraces.android.data.permission.PermissionDataSource

import pub.devrel.easypermissions.EasyPermissions

class PlayServicesLocationDataSource @Inject constructor(
        private val context: Context,
        private val permissionDataSource: PermissionDataSource
) : LocationDataSource {

    //region locationClient
    private val locationClient by lazy {
        // Lazy, so the client is built only on the first lookup that has permission.
        LocationServices.getFusedLocationProviderClient(context)
    }
    //endregion

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(): Single<Optional<Location>> {
        // hasPermissions is true only when every listed permission is granted, so a grant of
        // coarse location alone still takes the empty branch.
        return if (EasyPermissions.hasPermissions(
                        context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
        )
            // The emitter is completed from the success listener, with an empty Optional when the
            // provider has no cached location.
            Single.create<Optional<Location>> { emitter ->
                locationClient.lastLocation.addOnSuccessListener { location ->
                    if (location == null) {
                        emitter.onSuccess(Optional.empty())
                    } else {
                        emitter.onSuccess(Optional(location))
                    }
                }
            }
        else
            Single.just(Optional.empty())
    }
}

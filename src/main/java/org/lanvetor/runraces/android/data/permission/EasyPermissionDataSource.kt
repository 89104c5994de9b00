/*
 * Reports location permission as granted only when both fine and coarse location permissions are
 * held, checked through EasyPermissions against the injected Context.
 */
package org.lanvetor.runraces.android.data.permission

import android.Manifest
import android.content.Context

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

class EasyPermissionDataSource @Inject constructor(private val context: Context) :
        PermissionDataSource {

    override fun hasLocationPermission(): Boolean {

        var permissionGranted = true

        permissionGranted = permissionGranted && EasyPermissions.hasPermissions(context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)

        return permissionGranted
    }
}

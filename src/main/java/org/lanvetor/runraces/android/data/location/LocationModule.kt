/*
 * Dagger module that binds LocationDataSource to the Play Services implementation in singleton
 * scope, passing it the injected Context and PermissionDataSource.
 */
package org.lanvetor.runraces.android.data.location

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.lanvetor.runraces.android.data.permission.PermissionDataSource

@Module
class LocationModule {

    @Singleton
    @Provides
    fun locationDataSource(context: Context, permissionDataSource: PermissionDataSource): LocationDataSource {
        return PlayServicesLocationDataSource(context, permissionDataSource)
    }
}

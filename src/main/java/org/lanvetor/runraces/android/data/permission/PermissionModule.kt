/*
 * Binds PermissionDataSource to one app-wide EasyPermissionDataSource built from the graph's
 * Context.
 */
package org.lanvetor.runraces.android.data.permission

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PermissionModule {

    @Provides
    @Singleton
    fun permissionDataSource(context: Context): PermissionDataSource =
            EasyPermissionDataSource(context)
}

/*
 * Assigns an EventsMapFragment's presenter Provider and its PermissionDataSource. The data source
 * is handed over as an instance, while the presenter stays behind a Provider until the fragment
 * calls get.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap;

import javax.inject.Provider;

import org.lanvetor.runraces.android.data.permission.PermissionDataSource;

public final class EventsMapFragment_MembersInjector {
  public static void injectPresenterProvider(
      EventsMapFragment instance, Provider<EventsMapContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPermissionDataSource(
      EventsMapFragment instance, PermissionDataSource permissionDataSource) {
    instance.permissionDataSource = permissionDataSource;
  }
}

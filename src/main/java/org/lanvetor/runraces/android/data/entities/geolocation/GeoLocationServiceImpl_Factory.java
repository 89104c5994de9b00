/*
 * Produces GeoLocationServiceImpl objects for Dagger from an Android Context provider held in a
 * final field.
 */
package org.lanvetor.runraces.android.data.entities.geolocation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoLocationServiceImpl_Factory implements Factory<GeoLocationServiceImpl> {
  private final Provider<Context> contextProvider;

  public GeoLocationServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoLocationServiceImpl get() {
    // The Context is looked up from the provider on each call rather than cached here. The service
    // therefore receives whatever the provider currently supplies.
    return new GeoLocationServiceImpl(contextProvider.get());
  }

  public static GeoLocationServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new GeoLocationServiceImpl_Factory(contextProvider);
  }
}

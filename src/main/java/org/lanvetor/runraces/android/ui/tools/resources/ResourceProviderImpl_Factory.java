/*
 * Lets Dagger create ResourceProviderImpl from a Context provider. create and the constructor only
 * store the provider, and nothing is read from it until get.
 */
package org.lanvetor.runraces.android.ui.tools.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<Context> contextProvider;

  public ResourceProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new ResourceProviderImpl on each call, around the Context the provider returns then.
   */
  @Override
  public ResourceProviderImpl get() {
    return new ResourceProviderImpl(contextProvider.get());
  }

  public static ResourceProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceProviderImpl_Factory(contextProvider);
  }
}

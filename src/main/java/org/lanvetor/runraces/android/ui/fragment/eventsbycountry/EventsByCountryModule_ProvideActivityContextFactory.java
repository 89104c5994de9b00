package org.lanvetor.runraces.android.ui.fragment.eventsbycountry;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsByCountryModule_ProvideActivityContextFactory implements Factory<Context> {
  private final EventsByCountryModule module;

  public EventsByCountryModule_ProvideActivityContextFactory(EventsByCountryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link EventsByCountryModule#provideActivityContext()}. */
  public static Context proxyProvideActivityContext(EventsByCountryModule instance) {
    // Works on the module instance passed in, not on any stored module. A null context throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideActivityContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

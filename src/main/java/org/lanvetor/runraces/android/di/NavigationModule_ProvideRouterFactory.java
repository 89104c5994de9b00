/*
 * Produces the Router by asking NavigationModule.provideRouter to take it from a Cicerone<Router>
 * drawn from the injected provider. A null from the module method raises NullPointerException with
 * the non-nullable binding message.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigationModule_ProvideRouterFactory(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    // The Cicerone is fetched on every call rather than stored, so any reuse depends entirely on
    // the injected provider.
    return Preconditions.checkNotNull(module.provideRouter(ciceroneProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideRouterFactory(module, ciceroneProvider);
  }
}

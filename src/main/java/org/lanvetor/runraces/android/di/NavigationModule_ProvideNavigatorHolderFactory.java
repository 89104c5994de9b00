/*
 * Produces the NavigatorHolder by fetching a Cicerone<Router> from its provider and passing it to
 * NavigationModule.provideNavigatorHolder, then rejecting a null result. Like the router factory,
 * it reads from a Cicerone provider, so whether the two share one Cicerone depends on that
 * provider returning the same instance.
 */
package org.lanvetor.runraces.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return Preconditions.checkNotNull(module.provideNavigatorHolder(ciceroneProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module, ciceroneProvider);
  }
}

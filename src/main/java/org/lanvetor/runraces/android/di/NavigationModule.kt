/*
 * Gives Dagger one Cicerone and the NavigatorHolder and Router taken from it, so code that sends
 * commands through the Router and code that attaches a navigator to the holder both work on the
 * same Cicerone.
 */
package org.lanvetor.runraces.android.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class NavigationModule {

    /**
     * Built once with the module; provideCicerone hands out this same object every time.
     */
    private val cicerone = Cicerone.create()

    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<Router> {
        return cicerone
    }

    @Provides
    @Singleton
    fun provideNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder {
        return cicerone.navigatorHolder
    }

    @Provides
    @Singleton
    fun provideRouter(cicerone: Cicerone<Router>): Router {
        return cicerone.router
    }
}

/*
 * Supplies Dagger with one LocalCiceroneHolder per component, created on first request and then
 * reused.
 */
package org.lanvetor.runraces.android.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.lanvetor.runraces.android.ui.navigation.LocalCiceroneHolder

@Module
class LocalNavigationModule {

    @Provides
    @Singleton
    internal fun provideLocalNavigationHolder() = LocalCiceroneHolder()
}

/*
 * Supplies the app-level bindings built from the application object: the application itself as
 * Context, a LocaleInfo and the ResourceProvider implementation.
 */
package org.lanvetor.runraces.android.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.other.LocaleInfo
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProviderImpl

@Module
class AppModule(private val application: AppContext) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    @Provides
    @Singleton
    fun provideLocaleInfo(): LocaleInfo {
        // Read only once, as the binding is a singleton; a later change of the default locale is
        // not reflected.
        val locale = Locale.getDefault()
        return LocaleInfo(
                language = locale.language
        )
    }

    @Provides
    @Singleton
    fun provideResourceProvider(resourceProviderImpl: ResourceProviderImpl): ResourceProvider = resourceProviderImpl
}

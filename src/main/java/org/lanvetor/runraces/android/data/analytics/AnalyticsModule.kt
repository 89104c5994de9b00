/*
 * Wires analytics into the Dagger graph: one FirebaseAnalytics instance is built from the injected
 * Context, and every AnalyticsService request receives the injected FirebaseAnalyticsService.
 */
package org.lanvetor.runraces.android.data.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun firebaseAnalytics(
        context: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun firebaseAnalyticsService(
        firebaseAnalyticsService: FirebaseAnalyticsService
    ): AnalyticsService = firebaseAnalyticsService

}

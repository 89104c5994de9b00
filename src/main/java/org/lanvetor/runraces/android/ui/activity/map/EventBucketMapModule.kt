/*
 * Provides the map screen's view and its presenter. Both are scoped, so each component keeps a
 * single instance of each.
 */
package org.lanvetor.runraces.android.ui.activity.map

import dagger.Module
import dagger.Provides

@Module
class EventBucketMapModule(private val view: EventBucketMapScreenContract.View) {

    @Provides
    @EventBucketMapScope
    fun provideEventBucketMapScreenView() = view

    @Provides
    @EventBucketMapScope
    fun taskPresenter(presenter: EventBucketMapScreenPresenter): EventBucketMapScreenContract.Presenter = presenter
}

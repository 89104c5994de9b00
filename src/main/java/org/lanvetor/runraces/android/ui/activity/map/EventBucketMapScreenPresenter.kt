/*
 * Map screen presenter that Dagger builds with the view passed into the module.
 */
package org.lanvetor.runraces.android.ui.activity.map

import javax.inject.Inject

class EventBucketMapScreenPresenter @Inject constructor(
        private val view: EventBucketMapScreenContract.View
) : EventBucketMapScreenContract.Presenter {

    override fun start() {
    }

}

/*
 * Map screen contract: an empty view and a presenter based on BasePresenter.
 */
package org.lanvetor.runraces.android.ui.activity.map

import org.lanvetor.runraces.android.ui.BasePresenter

interface EventBucketMapScreenContract {
    interface View

    interface Presenter: BasePresenter
}

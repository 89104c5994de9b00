package org.lanvetor.runraces.android.ui.activity.base

import dagger.Module
import dagger.Provides

/**
 * shouldMonitorAuthStatus: whether the screen leaves for the auth options screen when the user
 * logs out while it is open.
 */
@Module
class BaseScreenModule(private val shouldMonitorAuthStatus: Boolean) {

    @Provides
    fun shouldMonitorAuthStatus(): Boolean = shouldMonitorAuthStatus

    @Provides
    fun presenter(baseScreenPresenter: BaseScreenPresenter): BaseScreenContract.Presenter = baseScreenPresenter
}

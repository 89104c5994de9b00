/*
 * Defines the main screen's view and presenter contract. The view adds nothing beyond MvpView. The
 * presenter receives bottom-navigation clicks and back presses from the activity, and one flag
 * that must be set before the first view attach.
 */
package org.lanvetor.runraces.android.ui.activity.main

import com.arellomobile.mvp.MvpView
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface MainScreenContract {

    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onStatisticsNavigationItemClicked()
        abstract fun onMenuNavigationItemClicked()
        abstract fun onMapNavigationItemClicked()
        abstract fun onBackPressed()
        abstract fun onEventsNavigationItemClicked()
        abstract fun onEventsByCountryItemClicked()

        /**
         * Only read in onFirstViewAttach, so a value set after the first attach changes nothing.
         */
        abstract fun setShouldNavigateToStatistics(shouldNavigate: Boolean)
    }

}

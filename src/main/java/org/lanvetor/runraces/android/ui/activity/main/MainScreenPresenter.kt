/*
 * Turns the main screen's bottom-navigation clicks into Cicerone screen replacements and logs an
 * analytics event for each tab opened. On first view attach, the shouldNavigateToStatistics flag
 * picks the starting tab. The activity must call setShouldNavigateToStatistics before that attach
 * for the flag to count. Back presses go straight to Router.exit.
 */
package org.lanvetor.runraces.android.ui.activity.main

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import ru.terrakok.cicerone.Router

@InjectViewState
class MainScreenPresenter @Inject constructor(
        private val router: Router,
        private val analyticsService: AnalyticsService
) : MainScreenContract.Presenter() {

    /**
     * Defaults to false, so the events tab opens first unless set beforehand.
     */
    private var shouldNavigateToStatistics: Boolean = false

    /**
     * Runs once for the presenter's first view, so later reattaches do not reset the current tab.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (!shouldNavigateToStatistics) {
            router.replaceScreen("bottom_tab_events_screen")
            analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_MAIN_SCREEN)
        } else {
            // Passes true as the screen data and, unlike the events branch, logs no analytics
            // event.
            router.replaceScreen("bottom_tab_statistics_screen", true)
        }
    }

    override fun onEventsNavigationItemClicked() {
        router.replaceScreen("bottom_tab_events_screen")
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_MAIN_SCREEN)
    }

    override fun onEventsByCountryItemClicked() {
        router.replaceScreen("bottom_tab_events_by_country_screen")
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_EVENTS_BY_COUNTRY_SCREEN)
    }

    override fun onMapNavigationItemClicked() {
        router.replaceScreen("bottom_tab_map_screen")
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_EVENTS_MAP_SCREEN)
    }

    override fun onStatisticsNavigationItemClicked() {
        router.replaceScreen("bottom_tab_statistics_screen")
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_TRAINING_HISTORY_SCREEN)
    }

    override fun onMenuNavigationItemClicked() {
        router.replaceScreen("bottom_tab_menu_screen")
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_MAIN_MENU_SCREEN)
    }

    override fun onBackPressed() {
        router.exit()
    }

    /**
     * Only stores the value; it takes effect only if called before onFirstViewAttach.
     */
    override fun setShouldNavigateToStatistics(should: Boolean) {
        this.shouldNavigateToStatistics = should
    }

}

/*
 * Drives the main screen under Robolectric through its bottom navigation bar, back presses and a
 * logout while it is open. Each test logs in (anonymously or as a registered user), grants
 * location, launches the app and follows it to MainActivity before acting. `shownTabScreen` looks
 * through the visible fragment in `tabs_container` into its child `tab_container`, so it tracks
 * the current screen of whichever tab is selected. Screens appear asynchronously, so every check
 * is a `waitFor` on a condition rather than an immediate assertion.
 */
package org.lanvetor.runraces.android.shell

import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsFragment
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryFragment
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapFragment
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListFragment
import org.lanvetor.runraces.android.ui.fragment.menu.MenuFragment
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    companion object {
        /** Before AppContext is created, so its graph talks to the backend stand-in. */
        @BeforeClass @JvmStatic fun startServer() { AppHost.server }
    }

    /**
     * A getter, so each use asks AppHost for the auth service by its provider name.
     */
    private val authService: AuthService get() = AppHost.service("provideAuthServiceProvider")

    /** The screen shown in the tab that MainActivity shows now. */
    private fun shownTabScreen(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.tabs_container)
            ?.takeIf { it.isVisible }?.childFragmentManager?.findFragmentById(R.id.tab_container)

    /**
     * Location is granted and the anonymous session is awaited before the launch, so the app has a
     * session when it picks its first screen; the cast throws if the launch led anywhere other
     * than MainActivity.
     */
    private fun startAnonymously(): MainActivity {
        AppHost.grantLocation()
        AppHost.await(authService.anonymousLogin())
        return AppHost.follow(AppHost.launch()) as MainActivity
    }

    @Test
    fun anonymousUserStartsAtMainAndEachTabOpensItsFirstScreen() {
        val main = startAnonymously()
        // The events list is the first tab's screen; waiting for it ensures the tab hierarchy
        // exists before the bar is driven.
        AppHost.waitFor("events list") { shownTabScreen(main) is MainEventListFragment }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The four other tabs come first and the events tab last, so the final step checks that
        // coming back to the first tab shows its first screen again.
        listOf(
            R.id.navigation_events_by_country to EventsByCountryFragment::class.java,
            R.id.navigation_map to EventsMapFragment::class.java,
            R.id.navigation_trainings to StatisticsFragment::class.java,
            R.id.navigation_menu to MenuFragment::class.java,
            R.id.navigation_events to MainEventListFragment::class.java
        ).forEach { (item, screen) ->
            bar.selectedItemId = item
            // `isInstance` is false for null, so a hidden tab or a not-yet-added fragment keeps
            // the wait going.
            AppHost.waitFor(screen.simpleName) { screen.isInstance(shownTabScreen(main)) }
            // Confirms the navigation did not revert the selection.
            assertEquals(item, bar.selectedItemId)
        }
    }

    @Test
    fun backWithinTabReturnsToTabsFirstScreenThenLeaves() {
        val main = startAnonymously()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            R.id.navigation_events_by_country
        // The countries arrive asynchronously; the wait ends only once the row at position 0 has
        // been bound.
        AppHost.waitFor("countries") {
            (shownTabScreen(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.findViewHolderForAdapterPosition(0)) != null
        }
        // The click goes to the row's `content_container` child rather than the row itself.
        shownTabScreen(main)!!.view!!.findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content_container).performClick()
        AppHost.waitFor("country's months") { shownTabScreen(main) is CountryMonthsEventsFragment }

        // The first back press pops inside the tab, from the months screen back to the countries
        // screen, and leaves the activity running.
        main.onBackPressed()
        AppHost.waitFor("back to countries") { shownTabScreen(main) is EventsByCountryFragment }
        assertFalse(main.isFinishing)

        // With the tab back at its root screen, the next back press finishes MainActivity.
        main.onBackPressed()
        AppHost.waitFor("main screen left") { main.isFinishing }
    }

    @Test
    fun loggedInUserStartsAtMainAndLogoutWhileOpenGoesToAuthOptions() {
        AppHost.logIn()
        AppHost.grantLocation()
        val main = AppHost.follow(AppHost.launch())
        assertTrue(main is MainActivity)

        // Logs out while MainActivity is still shown; following `main` must reach the auth options
        // screen without a new launch.
        AppHost.await(authService.logout())
        assertTrue(AppHost.follow(main) is AuthOptionsScreenActivity)
    }
}

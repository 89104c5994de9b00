package org.lanvetor.runraces.android.shell

import android.Manifest
import android.arch.lifecycle.ProcessLifecycleOwner
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer
import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.user.model.TrainingLevel
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsFragment
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.EventsByCountryFragment
import org.lanvetor.runraces.android.ui.fragment.eventsmap.EventsMapFragment
import org.lanvetor.runraces.android.ui.fragment.maineventlist.MainEventListFragment
import org.lanvetor.runraces.android.ui.fragment.menu.MenuFragment
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    companion object {
        /** Before AppContext is created, so its graph talks to the backend stand-in. */
        @BeforeClass @JvmStatic fun startServer() { AppHost.server }
    }

    /** The app graph's AuthService (the component has no accessor for it). */
    private val authService: AuthService get() {
        val component = AppContext.instance.appComponent
        val field = component.javaClass.getDeclaredField("provideAuthServiceProvider").apply { isAccessible = true }
        return (field.get(component) as Provider<*>).get() as AuthService
    }

    /** Runs [call] on io as the app's callers do, idling the main looper until it ends. */
    private fun await(call: Completable) {
        val done = AtomicReference<Any>()
        call.subscribeOn(Schedulers.io()).subscribe({ done.set(Unit) }, { done.set(it) })
        AppHost.waitFor("the call") { done.get() != null }
        (done.get() as? Throwable)?.let { throw it }
    }

    /** The screen shown in the tab that MainActivity shows now. */
    private fun shownTabScreen(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.tabs_container)
            ?.takeIf { it.isVisible }?.childFragmentManager?.findFragmentById(R.id.tab_container)

    private fun startAnonymously(): MainActivity {
        grantLocation()
        await(authService.anonymousLogin())
        return AppHost.follow(AppHost.launch()) as MainActivity
    }

    /** Granted beforehand, so the events list asks for no permission on the way. */
    private fun grantLocation() = shadowOf(AppContext.instance)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun freshInstallStartsAtAuthOptions() {
        assertTrue(AppHost.follow(AppHost.launch()) is AuthOptionsScreenActivity)
    }

    @Test
    fun anonymousUserStartsAtMainAndEachTabOpensItsFirstScreen() {
        val main = startAnonymously()
        AppHost.waitFor("events list") { shownTabScreen(main) is MainEventListFragment }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        listOf(
            R.id.navigation_events_by_country to EventsByCountryFragment::class.java,
            R.id.navigation_map to EventsMapFragment::class.java,
            R.id.navigation_trainings to StatisticsFragment::class.java,
            R.id.navigation_menu to MenuFragment::class.java,
            R.id.navigation_events to MainEventListFragment::class.java
        ).forEach { (item, screen) ->
            bar.selectedItemId = item
            AppHost.waitFor(screen.simpleName) { screen.isInstance(shownTabScreen(main)) }
            assertEquals(item, bar.selectedItemId)
        }
    }

    @Test
    fun backWithinTabReturnsToTabsFirstScreenThenLeaves() {
        val main = startAnonymously()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId =
            R.id.navigation_events_by_country
        AppHost.waitFor("countries") {
            (shownTabScreen(main)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                ?.findViewHolderForAdapterPosition(0)) != null
        }
        shownTabScreen(main)!!.view!!.findViewById<RecyclerView>(R.id.recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.content_container).performClick()
        AppHost.waitFor("country's months") { shownTabScreen(main) is CountryMonthsEventsFragment }

        main.onBackPressed()
        AppHost.waitFor("back to countries") { shownTabScreen(main) is EventsByCountryFragment }
        assertFalse(main.isFinishing)

        main.onBackPressed()
        AppHost.waitFor("main screen left") { main.isFinishing }
    }

    @Test
    fun loggedInUserStartsAtMainAndLogoutWhileOpenGoesToAuthOptions() {
        await(authService.register("u${System.nanoTime()}@example.com", "Ann", "es", "secret1", TrainingLevel.AMATEUR))
        grantLocation()
        val main = AppHost.follow(AppHost.launch())
        assertTrue(main is MainActivity)

        await(authService.logout())
        assertTrue(AppHost.follow(main) is AuthOptionsScreenActivity)
    }

    /**
     * Android creates the manifest's providers at process start; Robolectric doesn't, and keeps
     * lifecycle's process-wide statics from test to test. The host resets those as a new process
     * has them and creates the manifest's ProcessLifecycleOwnerInitializer.
     */
    @Test
    fun trainingSyncStartsWhenAScreenStartsAndStopsWhenTheLastStops() {
        val app = AppContext.instance
        AppHost.startProcessLifecycle(app)
        val synchronizer = app.trainingsSynchronizer
        assertNull(synchronizer.disposable)

        val intent = Intent(app, AuthOptionsScreenActivity::class.java).putExtra("KEY_DISPLAY_MODE", 1)
        val screen = Robolectric.buildActivity(AuthOptionsScreenActivity::class.java, intent).setup()
        assertNotNull("sync started", synchronizer.disposable)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull("sync stopped", synchronizer.disposable)
    }
}

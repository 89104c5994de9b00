/*
 * Runs user flows end to end through the real screens: recording a GPS training, listing and
 * opening trainings, deleting one, the logged-out prompt and the foreground sync. Each test
 * creates the server in `@BeforeClass`, then usually registers a user, uploads or records
 * trainings, and opens the trainings tab through TrainingHost. TrainingHost's `waitFor` and
 * `click` pump the main looper and create or destroy the services the app started or stopped,
 * which Robolectric only records. `tearDown` destroys any services still running and resets the
 * process lifecycle, so no recording or sync carries into the next test.
 */
package org.lanvetor.runraces.android.training

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.training.TrainingHost.click
import org.lanvetor.runraces.android.training.TrainingHost.shown
import org.lanvetor.runraces.android.training.TrainingHost.text
import org.lanvetor.runraces.android.training.TrainingHost.waitFor
import org.lanvetor.runraces.android.ui.activity.authoptions.AuthOptionsScreenActivity
import org.lanvetor.runraces.android.ui.activity.container.ContainerScreenActivity
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics.SpecificTrainingStatisticsFragment
import org.lanvetor.runraces.android.ui.fragment.statisticsactions.StatisticsActionsFragment
import org.lanvetor.runraces.android.ui.fragment.statisticsmap.StatisticsMapFragment
import org.lanvetor.runraces.android.ui.fragment.statistics.StatisticsFragment
import org.lanvetor.runraces.android.ui.fragment.training.TrainingFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainingJobsTest {

    companion object {
        /** The app reads the server setting when its Application is created, before any test method. */
        @JvmStatic @BeforeClass
        fun server() { AppHost.server }
    }

    @After
    fun tearDown() = TrainingHost.tearDown()

    /**
     * Trainings tab > start (the screen asks for the location), GPS fixes stored and shown;
     * the notification reopens it; pause, resume, stop.
     */
    @Test
    fun recordsAGpsTraining() {
        // Registers without granting location, so the training screen must ask for the permission
        // itself.
        TrainingHost.register()
        val gps = TrainingHost.Gps()
        val main = TrainingHost.openTrainingsTab(allowLocation = false)
        val statistics = TrainingHost.tabFragment<StatisticsFragment>(main)
        waitFor { shown(statistics.view!!, R.id.btn_empty_view) }
        click(statistics.view!!, R.id.btn_empty_view)

        var screen = AppHost.follow(main) as ContainerScreenActivity
        // Robolectric records the permission request instead of showing a dialog; the test reads
        // it here and answers it below.
        val ask = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), ask.requestedPermissions.toList())
        AppHost.grantLocation()
        // The grant is set first and then reported through the activity's callback with the same
        // request code, as the system would after the dialog.
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var view = TrainingHost.screenFragment<TrainingFragment>(screen).view!!
        // A pause tapped before the started training is back is let go; the training starts all the same.
        view.findViewById<View>(R.id.btn_start).performClick()
        click(view, R.id.btn_pause)
        // Two subscribers (the training map and the running service) plus an active training show
        // that the start went through despite the early pause tap.
        waitFor("service") { TrainingHost.locationSubscribers() == 2 && TrainingHost.active() != null }
        // Three fixes make two legs: about 111 m north, then about 125 m east at this latitude,
        // about 236 m in all.
        val track = arrayOf(55.7500 to 37.6100, 55.7510 to 37.6100, 55.7510 to 37.6120)
        track.forEach { gps.fix(it.first, it.second) }
        val id = TrainingHost.active()!!.uid
        // The expected value uses `Location.distanceBetween` over consecutive fixes, the same
        // measure the comparison below allows 0.01 m of difference against.
        val distance = TrainingHost.distance(*track)
        // Points and distance are written apart, so a third point may be stored before the last distance.
        waitFor("points") { TrainingHost.byId(id).let { it.points.size == 3 && abs(it.distance - distance) < 0.01 } }
        // 236 m shows as "0.24"; any non-zero duration proves the clock runs while the training is
        // active.
        waitFor("shown") { text(view, R.id.training_info_distance_value) == "0.24" && text(view, R.id.training_info_duration_value) != "0:00:00" }
        val map = TrainingHost.screenFragment<TrainingFragment>(screen).childFragmentManager.findFragmentById(R.id.map_container)!!
        // Read by reflection; the drawn line must hold every fix, in order.
        assertEquals(track.map { LatLng(it.first, it.second) }, TrainingHost.field<Polyline>(map, "polylineMapObject").points)

        // The foreground notification's content intent is started on top of the current screen to
        // reopen the training.
        val notification = shadowOf(TrainingHost.locationService!!).lastForegroundNotification
        screen = AppHost.follow(AppHost.start(shadowOf(notification.contentIntent).savedIntent, screen)) as ContainerScreenActivity
        view = TrainingHost.screenFragment<TrainingFragment>(screen).view!!
        // The reopened screen still offers pause and shows the same distance, so it resumed the
        // running training rather than starting a new one.
        waitFor("reopened") { shown(view, R.id.btn_pause) && text(view, R.id.training_info_distance_value) == "0.24" }

        click(view, R.id.btn_pause)
        waitFor("paused") { TrainingHost.byId(id).trainingStatus == TrainingStatus.PAUSED && shown(view, R.id.btn_continue) }
        // Pausing stops the location service; stop is offered only while paused.
        assertTrue(TrainingHost.locationService == null && shown(view, R.id.btn_stop))
        click(view, R.id.btn_continue)
        waitFor("resumed") { TrainingHost.byId(id).trainingStatus == TrainingStatus.ACTIVE && shown(view, R.id.btn_pause) }
        // Resuming starts the service again.
        assertTrue(TrainingHost.locationService != null)
        click(view, R.id.btn_pause)
        // Stop is only shown when paused, and `click` throws on a hidden view, so the training is
        // paused once more before stopping.
        waitFor { shown(view, R.id.btn_stop) }
        click(view, R.id.btn_stop)
        // Stopping leaves the training waiting for upload and brings back the start button.
        waitFor("stopped") { TrainingHost.byId(id).trainingStatus == TrainingStatus.WAITING_FOR_UPLOAD && shown(view, R.id.btn_start) }
        assertTrue(TrainingHost.locationService == null)
    }

    /** The trainings tab lists the user's trainings (GET into Room) and their total distance. */
    @Test
    fun showsTrainingHistoryAndTotalDistance() {
        TrainingHost.register()
        // 3000 m and 2250 m add up to 5250 m, shown as "5.25".
        TrainingHost.upload(3000.0, 900, Date(1_800_000_000_000L))
        TrainingHost.upload(2250.0, 700, Date(1_800_100_000_000L))
        val statistics = TrainingHost.tabFragment<StatisticsFragment>(TrainingHost.openTrainingsTab())
        waitFor("list") { TrainingHost.rows(statistics).size == 2 }
        assertEquals("5.25", text(statistics.view!!, R.id.tv_total_distance_value))
        // The later training (2250 m) comes first, so rows read "2.25" then "3.00".
        assertEquals(listOf("2.25", "3.00"), TrainingHost.rows(statistics).map { text(it, R.id.training_info_distance_value) })
        // Trainings fetched from the server are stored in Room as already uploaded.
        assertEquals(2, TrainingHost.finished().count { it.trainingStatus == TrainingStatus.UPLOADED })
    }

    /** A user without an account is asked to log in instead. */
    @Test
    fun asksALoggedOutUserToLogIn() {
        // An anonymous session has no account, so the empty view asks the user to log in and its
        // button leads to the auth options screen.
        TrainingHost.auth.anonymousLogin().blockingAwait()
        val main = TrainingHost.openTrainingsTab()
        val statistics = TrainingHost.tabFragment<StatisticsFragment>(main)
        waitFor { shown(statistics.view!!, R.id.btn_empty_view) }
        assertEquals(main.getString(R.string.statistics_screen_login), text(statistics.view!!, R.id.tv_empty_text))
        click(statistics.view!!, R.id.btn_empty_view)
        assertTrue(AppHost.follow(main) is AuthOptionsScreenActivity)
    }

    /** A tap on a training opens its date, distance, duration and track. */
    @Test
    fun showsOneTraining() {
        TrainingHost.register()
        val date = Date(1_800_000_000_000L)
        val track = arrayOf(55.75 to 37.61, 55.76 to 37.61, 55.76 to 37.63)
        // 2365 m shows as "2.37"; 3725 s is 1 h 2 min 5 s, shown as "1:02:05".
        TrainingHost.upload(2365.0, 3725, date, *track)
        val main = TrainingHost.openTrainingsTab()
        val statistics = TrainingHost.tabFragment<StatisticsFragment>(main)
        waitFor("list") { TrainingHost.rows(statistics).size == 1 }
        TrainingHost.rows(statistics)[0].performClick()

        val screen = AppHost.follow(main) as ContainerScreenActivity
        val fragment = TrainingHost.screenFragment<SpecificTrainingStatisticsFragment>(screen)
        val map = fragment.childFragmentManager.findFragmentById(R.id.map_container) as StatisticsMapFragment
        // The track is drawn only after the training has loaded, so the test waits for the
        // polyline field to be set.
        waitFor("track") { TrainingHost.field<Polyline?>(map, "polylineMapObject") != null }
        // The title puts the training's date, formatted dd.MM.yy, into the screen's title format.
        assertEquals(screen.getString(R.string.screen_title_specific_training_statistics_format, SimpleDateFormat("dd.MM.yy").format(date)),
            screen.supportActionBar!!.title)
        assertEquals("2.37", text(fragment.view!!, R.id.training_info_distance_value))
        assertEquals("1:02:05", text(fragment.view!!, R.id.training_info_duration_value))
        assertEquals(track.map { LatLng(it.first, it.second) }, TrainingHost.field<Polyline>(map, "polylineMapObject").points)
    }

    /** Long press, delete: the training leaves the server, Room and the list. */
    @Test
    fun deletesATraining() {
        TrainingHost.register()
        TrainingHost.upload(3000.0, 900, Date(1_800_000_000_000L))
        TrainingHost.upload(2250.0, 700, Date(1_800_100_000_000L))
        val main = TrainingHost.openTrainingsTab()
        val statistics = TrainingHost.tabFragment<StatisticsFragment>(main)
        waitFor("list") { TrainingHost.rows(statistics).size == 2 }
        // Row 0 is the later 2250 m training, so the 3000 m one remains, which the total and the
        // server list confirm below.
        TrainingHost.rows(statistics)[0].performLongClick()
        // Lets the actions screen be added before it is looked up by its tag.
        TrainingHost.pump()
        val actions = main.supportFragmentManager.findFragmentByTag("statistics_actions_settings_screen") as StatisticsActionsFragment
        click(actions.view!!, R.id.btn_delete)

        waitFor("deleted") { TrainingHost.rows(statistics).size == 1 }
        assertEquals("3.00", text(statistics.view!!, R.id.tv_total_distance_value))
        // The server's list, loaded through the service, must no longer hold the deleted training.
        assertEquals(listOf(3000.0), TrainingHost.trainings.loadTrainings().subscribeOn(Schedulers.io()).blockingGet().map { it.distance })
    }

    /** On process start the sync uploads finished trainings and reloads the list; process stop ends it. */
    @Test
    fun synchronizesTrainingsWhileTheAppIsInTheForeground() {
        // The sync follows the process lifecycle; before any activity is shown it has not
        // subscribed.
        AppHost.startProcessLifecycle(TrainingHost.app)
        TrainingHost.register()
        val local = TrainingHost.finishedLocally(1234.0)
        assertNull(TrainingHost.app.trainingsSynchronizer.disposable)

        // Showing MainActivity puts the process in the foreground, which starts the sync.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("uploaded") { TrainingHost.finished().map { it.trainingStatus to it.distance } == listOf(TrainingStatus.UPLOADED to 1234.0) }
        // The uploaded training comes back from the server under a different uid, replacing the
        // local row.
        assertNotEquals(local.uid, TrainingHost.finished()[0].uid)
        assertNotNull(TrainingHost.app.trainingsSynchronizer.disposable)

        main.pause().stop()
        // Idles a second of main-looper time so a delayed stop event is delivered before the sync
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(TrainingHost.app.trainingsSynchronizer.disposable)
    }
}

package org.lanvetor.runraces.android.training

import android.app.Service
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.components.TrainingLocationService
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The app's own services, a GPS fed through Robolectric, and Android's part for started services. */
object TrainingHost {

    val app: AppContext get() = AppContext.instance
    val trainings: TrainingService get() = app.trainingService

    val auth: AuthService get() = AppHost.service("provideAuthServiceProvider")

    fun register() {
        AppHost.logIn(country = "es", level = "amateur")
    }

    /** Room state, read off the main thread as Room requires. */
    fun finished(): List<Training> = trainings.observeAllFinishedTrainings().subscribeOn(Schedulers.io()).blockingFirst()
    fun active(): Training? = trainings.getActiveOrPausedTraining().subscribeOn(Schedulers.io()).blockingGet()
    fun byId(id: String): Training = trainings.observeTraining(id).subscribeOn(Schedulers.io()).blockingFirst()

    /** The main screen of a logged-in (or anonymous) user, with the trainings tab chosen. */
    fun openTrainingsTab(allowLocation: Boolean = true): MainActivity {
        if (allowLocation) AppHost.grantLocation()
        var screen = AppHost.launch()
        waitFor("main screen") { screen = AppHost.follow(screen); screen is MainActivity }
        val main = screen as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_trainings
        AppHost.waitFor { main.supportFragmentManager.findFragmentByTag("TAB_STATISTICS")?.isAdded == true }
        return main
    }

    fun <T : Fragment> screenFragment(activity: FragmentActivity): T {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.content_container) as T
    }

    fun <T : Fragment> tabFragment(main: MainActivity, tag: String = "TAB_STATISTICS"): T {
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentByTag(tag)!!.childFragmentManager.findFragmentById(R.id.tab_container) as T
    }

    fun click(root: View, id: Int) {
        val view = root.findViewById<View>(id)
        check(view.isShown) { "view ${root.resources.getResourceEntryName(id)} is not shown" }
        view.performClick()
        pump()
    }

    fun shown(root: View, id: Int) = root.findViewById<View>(id).isShown
    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Reads a private field the screen keeps, e.g. the map objects it drew. */
    fun <T> field(target: Any, name: String): T {
        @Suppress("UNCHECKED_CAST")
        return target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target) as T
    }

    /** Idles the main looper, playing Android's part for started and stopped services, until [condition]. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) = AppHost.waitFor(what) { pump(); condition() }

    // ---- services: Robolectric records startService/stopService; create and destroy them as Android would ----

    private val services = mutableMapOf<String, ServiceController<out Service>>()

    val locationService: TrainingLocationService?
        get() = services[TrainingLocationService::class.java.name]?.get() as TrainingLocationService?

    fun pump() {
        AppHost.waitFor { true }
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        while (true) services.remove((shadowApp.nextStoppedService ?: break).component!!.className)?.destroy()
        while (true) {
            val intent = shadowApp.nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(intent.component!!.className) {
                Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create()
            }.withIntent(intent).startCommand(0, 1)
        }
    }

    /** Ends what a test left running: started services and this Application's sync. */
    fun tearDown() {
        services.values.forEach { it.destroy() }
        services.clear()
        AppHost.resetProcessLifecycle(app)
    }

    // ---- GPS ----

    /** How many subscribe to the app's location stream (the training map, the running service). */
    fun locationSubscribers(): Int =
        field<AtomicInteger>(AppHost.service<Any>("provideGeoLocationServiceProvider"), "subscribersCount").get()

    class Gps {
        private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        private var nanos = 0L

        init {
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }

        /** One fix, 4 s after the previous one. */
        fun fix(latitude: Double, longitude: Double) {
            nanos += 4_000_000_000L
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = nanos
            })
            pump()
        }
    }

    /** A training another device uploaded, through the app's own upload call. */
    fun upload(distance: Double, duration: Int, date: Date, vararg track: Pair<Double, Double>) =
        trainings.uploadTraining(Training(UUID.randomUUID().toString(), date,
            track.mapIndexed { i, p -> Point(p.first, p.second, 5f, Date(date.time + i * 4000L)) }, duration, distance,
            TrainingStatus.WAITING_FOR_UPLOAD)).subscribeOn(Schedulers.io()).blockingAwait()

    /** A training recorded on this device and finished, not yet uploaded. */
    fun finishedLocally(distance: Double): Training {
        val id = trainings.start().subscribeOn(Schedulers.io()).blockingGet().uid
        trainings.addDistance(id, distance).andThen(trainings.setTrainingStatus(id, TrainingStatus.WAITING_FOR_UPLOAD))
            .subscribeOn(Schedulers.io()).blockingAwait()
        return byId(id)
    }

    /** The rows the trainings list shows, after it has laid them out. */
    fun rows(statistics: Fragment): List<View> {
        val list = statistics.view!!.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun distance(vararg points: Pair<Double, Double>): Double = points.toList().zipWithNext().sumByDouble { (a, b) ->
        FloatArray(1).also { Location.distanceBetween(a.first, a.second, b.first, b.second, it) }[0].toDouble()
    }
}

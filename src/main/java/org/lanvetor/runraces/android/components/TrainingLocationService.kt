/*
 * Records a running training session from a foreground service. On the first start command it
 * reads the training ID from the intent and starts three feeds. A one-second timer adds duration.
 * A location subscription adds the distance between consecutive fixes and stores each fix as a
 * track point. A ten-second fallback timer stores a point from the last known location. Each new
 * fix restarts that fallback timer, so it fires only after ten seconds without a fix. onDestroy
 * disposes the subscriptions and cancels both timers.
 */
package org.lanvetor.runraces.android.components

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.support.v4.app.NotificationCompat

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.geolocation.GeoLocationService
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.helpers.DistanceHelper
import org.lanvetor.runraces.android.ui.activity.main.MainActivity
import org.lanvetor.runraces.android.utils.RxUtils

class TrainingLocationService : Service() {
    private var locationDisposable: Disposable? = null
    private var trainingDisposable: Disposable? = null
    private var durationTimer = Timer()
    /**
     * This is a var because a cancelled java.util.Timer cannot be scheduled again, so restarting
     * means replacing it.
     */
    private var periodicalTrainingUpdateTimer = Timer()
    /**
     * Holds the last fix; it stays null until the first fix, so that fix adds a track point but no
     * distance.
     */
    private var previousLocation: Location? = null

    @Inject lateinit var trainingService: TrainingService
    @Inject lateinit var geoLocationService: GeoLocationService

    override fun onCreate() {
        super.onCreate()
        // Goes foreground before injection; the injected services are only read later, in
        // onStartCommand and the callbacks it sets up.
        startForegroundService()
        AppContext.instance.appComponent.inject(this)
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Only the first start command sets locationDisposable, so repeated starts do not schedule
        // duplicate timers or subscriptions.
        if (locationDisposable == null) {
            val trainingId = intent.getStringExtra("TRAINING_ID")

            // After a one-second delay, adds 1 to the training's duration every second; fixed-rate
            // scheduling runs late executions back to back to keep pace.
            durationTimer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    trainingService.addDuration(trainingId, 1)
                            .compose(RxUtils.applyCompletableSchedulers())
                            .subscribe({}, { it.printStackTrace() })
                }
            }, 1000, 1000)

            startPeriodicalTrainingUpdateTimer(trainingId)

            locationDisposable = geoLocationService.locationObservable
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ location ->
                        previousLocation?.let {
                            // Uses the previous fix as the start point, which is why
                            // previousLocation is overwritten only after this step.
                            trainingService.addDistance(trainingId, DistanceHelper.calcDistanceBetweenCoords(it.latitude, it.longitude, location.latitude, location.longitude))
                                    .compose(RxUtils.applyCompletableSchedulers())
                                    .subscribe({}, { it.printStackTrace() })
                        }
                        this.previousLocation = location
                        trainingService.addTrackPoint(trainingId, Point(location.latitude, location.longitude, location.accuracy, Calendar.getInstance().time))
                                .compose(RxUtils.applyCompletableSchedulers())
                                .subscribe({}, { it.printStackTrace() })
                        // Pushes the next fallback point to ten seconds after this fix.
                        restartPeriodicalTrainingUpdateTimer(trainingId)
                    }, { it.printStackTrace() })
        }

        // If the system kills the service, it restarts it with the same intent, so the training ID
        // is read again.
        return Service.START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        locationDisposable?.dispose()
        trainingDisposable?.dispose()
        // Cancelled timers drop their pending tasks and cannot be reused.
        durationTimer.cancel()
        periodicalTrainingUpdateTimer.cancel()
        previousLocation = null
    }

    private fun startForegroundService() {
        val pendingIntent: PendingIntent = Intent(this, MainActivity::class.java).let { notificationIntent ->
            notificationIntent.putExtra("EXTRA_START_SCREEN", "bottom_tab_statistics_screen")
            // Opening the notification starts MainActivity in a fresh task on the statistics
            // screen.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(this, 0, notificationIntent, 0)
        }

        val notification: Notification = NotificationCompat.Builder(this, "Run Races")
                .setContentTitle(getString(R.string.notification_screen_title))
                .setContentText(getString(R.string.notification_screen_description))
                .setSmallIcon(R.drawable.ic_user_marker)
                .setContentIntent(pendingIntent)
                .build()

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).also { notificationManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O, a notification must name an existing channel; this ID matches
                // the builder's channel ID, and recreating an existing channel has no effect.
                notificationManager.createNotificationChannel(
                        NotificationChannel("Run Races", "Run Races", NotificationManager.IMPORTANCE_DEFAULT))
            }
            // startForeground needs a nonzero notification ID.
            startForeground(1, notification)
        }
    }

    private fun startPeriodicalTrainingUpdateTimer(trainingId: String) {
        periodicalTrainingUpdateTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // lastLocation may be null, and then the point is stored with null coordinates and
                // accuracy.
                val location = geoLocationService.lastLocation
                trainingService.addTrackPoint(trainingId, Point(location?.latitude, location?.longitude, location?.accuracy, Calendar.getInstance().time))
                        .compose(RxUtils.applyCompletableSchedulers())
                        .subscribe({}, { it.printStackTrace() })
            }
        }, 10000, 10000)
    }

    private fun restartPeriodicalTrainingUpdateTimer(trainingId: String) {
        // A cancelled Timer throws on reuse, so a new instance takes its place before
        // rescheduling.
        periodicalTrainingUpdateTimer.cancel()
        periodicalTrainingUpdateTimer = Timer()
        startPeriodicalTrainingUpdateTimer(trainingId)
    }

    companion object
}

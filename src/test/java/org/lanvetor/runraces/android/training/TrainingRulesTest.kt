/*
 * Checks TrainingService's rules directly, without screens: how fixes and pauses add up to
 * distance and duration, which status changes it accepts or rejects, what the sync task uploads,
 * and when a deletion reaches Room. Room must not be used on the main thread, so every call
 * subscribes on `Schedulers.io()` and blocks for its result. `failure` turns a Completable into
 * its error, or null on success. The location service is started and stopped through the
 * Application, with TrainingHost playing Android's part; `tearDown` clears any service a test left
 * running.
 */
package org.lanvetor.runraces.android.training

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.lanvetor.runraces.android.AppHost
import org.lanvetor.runraces.android.components.TrainingLocationService
import org.lanvetor.runraces.android.data.entities.training.TrainingNotFoundException
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus.ACTIVE
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus.PAUSED
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus.UPLOADED
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus.WAITING_FOR_UPLOAD
import org.lanvetor.runraces.android.training.TrainingHost.byId
import org.lanvetor.runraces.android.training.TrainingHost.trainings
import org.lanvetor.runraces.android.training.TrainingHost.waitFor
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingRulesTest {

    companion object {
        @JvmStatic @BeforeClass
        fun server() { AppHost.server }
    }

    @After
    fun tearDown() = TrainingHost.tearDown()

    /** The error a call ends with, or null when it completes. */
    private fun failure(call: Completable): Throwable? = call.subscribeOn(Schedulers.io()).blockingGet()

    private fun setStatus(id: String, status: TrainingStatus) = failure(trainings.setTrainingStatus(id, status))

    /**
     * `TRAINING_ID` names the training the service records into.
     */
    private fun startService(id: String) {
        val app = TrainingHost.app
        app.startForegroundService(Intent(app, TrainingLocationService::class.java).putExtra("TRAINING_ID", id))
        // No training screen is open, so the service is the only subscriber to the location
        // stream.
        waitFor("service") { TrainingHost.locationSubscribers() == 1 }
    }

    private fun stopService() {
        TrainingHost.app.stopService(Intent(TrainingHost.app, TrainingLocationService::class.java))
        // Pumping destroys the service Robolectric recorded as stopped, which ends its location
        // subscription.
        TrainingHost.pump()
    }

    /** Distance adds up the legs between fixes taken while active; a pause adds no leg and no seconds. */
    @Test
    fun fixesAndAPauseGiveDistanceAndDuration() {
        AppHost.grantLocation()
        val gps = TrainingHost.Gps()
        val id = trainings.start().subscribeOn(Schedulers.io()).blockingGet().uid
        startService(id)
        gps.fix(55.750, 37.610)
        gps.fix(55.751, 37.610)
        // Two points make the first leg; at least two seconds of duration show the clock running
        // while active.
        waitFor("first leg and seconds") { byId(id).points.size == 2 && byId(id).duration >= 2 }

        assertNull(setStatus(id, PAUSED))
        stopService()
        // With the service stopped, nothing listens, so this fix during the pause becomes neither
        // a point nor a leg.
        gps.fix(55.760, 37.610)
        Thread.sleep(300)
        // Duration is read once after the pause settles and again 1.5 s later; an equal value
        // shows paused time is not counted.
        val paused = byId(id).duration
        Thread.sleep(1500)
        assertEquals(paused, byId(id).duration)

        assertNull(setStatus(id, ACTIVE))
        startService(id)
        gps.fix(55.761, 37.610)
        gps.fix(55.761, 37.612)
        // Only the two active legs count, about 111 m and 125 m; the gap from 55.751 to 55.761,
        // which spans the pause, is not added.
        val legs = TrainingHost.distance(55.750 to 37.610, 55.751 to 37.610) + TrainingHost.distance(55.761 to 37.610, 55.761 to 37.612)
        // Points and distance are written apart, so the distance is waited for as well.
        waitFor("second leg and seconds") { byId(id).let { it.points.size == 4 && it.duration > paused && abs(it.distance - legs) < 0.01 } }
    }

    /** start gives ACTIVE; pause and resume switch; stop ends it for good; a paused training takes no data. */
    @Test
    fun statusChangesStartPauseResumeStop() {
        val started = trainings.start().subscribeOn(Schedulers.io()).blockingGet()
        // A fresh training is ACTIVE with zero duration, zero distance and no points.
        assertEquals(listOf(ACTIVE, 0, 0.0, 0), byId(started.uid).let { listOf(it.trainingStatus, it.duration, it.distance, it.points.size) })
        val id = started.uid

        assertNull(setStatus(id, PAUSED))
        // Setting the status a training already has is rejected with IllegalStateException.
        assertTrue(setStatus(id, PAUSED) is IllegalStateException)
        val point = Point(55.75, 37.61, 5f, Date())
        // A point, a second and a distance sent while paused are each rejected, and nothing is
        // stored.
        listOf(trainings.addTrackPoint(id, point), trainings.addDuration(id, 1), trainings.addDistance(id, 10.0))
            .forEach { assertTrue(failure(it) is IllegalStateException) }
        assertEquals(listOf(0, 0.0, 0), byId(id).let { listOf(it.duration, it.distance, it.points.size) })

        assertNull(setStatus(id, ACTIVE))
        assertNull(failure(trainings.addTrackPoint(id, point)))
        // WAITING_FOR_UPLOAD is final: both ACTIVE and PAUSED are rejected afterwards, and the one
        // point added while active remains.
        assertNull(setStatus(id, WAITING_FOR_UPLOAD))
        listOf(ACTIVE, PAUSED).forEach { assertTrue(setStatus(id, it) is IllegalStateException) }
        assertEquals(WAITING_FOR_UPLOAD to 1, byId(id).let { it.trainingStatus to it.points.size })
        // An unknown id fails with TrainingNotFoundException rather than an IllegalStateException.
        assertTrue(setStatus("no-such-training", PAUSED) is TrainingNotFoundException)
    }

    /** Sync uploads finished trainings only when logged in, keeps the running one, and reloads the server's list. */
    @Test
    fun syncUploadsFinishedTrainingsAndLeavesTheRest() {
        // `single()` throws unless the synchronizer has exactly one task.
        val task = TrainingHost.app.trainingsSynchronizer.tasks.single()
        val finished = TrainingHost.finishedLocally(1500.0)
        // With no user logged in, running the task must leave the finished training as it is;
        // there is no state to wait for, so the test sleeps.
        task.execute()
        Thread.sleep(500)
        assertEquals(listOf(finished), TrainingHost.finished())

        TrainingHost.register()
        // The server already holds an 800 m training, and a running training is started before the
        // sync.
        TrainingHost.upload(800.0, 300, Date(1_800_000_000_000L))
        val running = trainings.start().subscribeOn(Schedulers.io()).blockingGet().uid
        task.execute()
        // After the sync, Room holds the server's 800 m training and the 1500 m one, uploaded and
        // reloaded.
        waitFor("synchronized") { TrainingHost.finished().map { it.distance }.sorted() == listOf(800.0, 1500.0) }
        // Every row is UPLOADED, and none keeps the local uid, so the local row was replaced by
        // the server's copy.
        assertTrue(TrainingHost.finished().all { it.trainingStatus == UPLOADED && it.uid != finished.uid })
        assertEquals(listOf(800.0, 1500.0), trainings.loadTrainings().subscribeOn(Schedulers.io()).blockingGet().map { it.distance }.sorted())
        // The running training is neither uploaded nor changed.
        assertEquals(ACTIVE, byId(running).trainingStatus)
    }

    /** A training that never reached the server goes at once; an uploaded one only after the server deletes it. */
    @Test
    fun deletesLocallyOnlyWhenNotUploaded() {
        TrainingHost.register()
        val local = TrainingHost.finishedLocally(500.0)
        // A training that never reached the server is deleted from Room at once.
        assertNull(failure(trainings.deleteTraining(local)))
        assertTrue(TrainingHost.finished().isEmpty())

        TrainingHost.upload(800.0, 300, Date(1_800_000_000_000L))
        TrainingHost.upload(900.0, 300, Date(1_800_100_000_000L))
        val (first, second) = trainings.loadTrainings().subscribeOn(Schedulers.io()).blockingGet()
        // Deleting an uploaded training removes it from both the server and Room.
        assertNull(failure(trainings.deleteTraining(first)))
        assertEquals(listOf(second.uid), TrainingHost.finished().map { it.uid })
        assertEquals(listOf(second.uid), trainings.loadTrainings().subscribeOn(Schedulers.io()).blockingGet().map { it.uid })

        TrainingHost.auth.logout().blockingAwait()
        // After logout, the server delete fails, so the call fails and Room still keeps the
        // training.
        assertTrue(failure(trainings.deleteTraining(second)) != null)
        assertEquals(listOf(second.uid), TrainingHost.finished().map { it.uid })
    }
}

/*
 * Runs the life of a training: it creates one locally, records points, duration and distance while
 * it is active, moves it through allowed status changes, and syncs with the server. Most
 * per-training updates go through findAndExecuteAction. It loads the training by id on the io
 * scheduler and turns any lookup failure into TrainingNotFoundException. Then it runs a guard that
 * either hands off to TrainingLocalStore or fails with IllegalStateException. loadTrainings
 * replaces the local uploaded set with the server list, and deleteTraining removes an uploaded
 * training on the server before removing it locally.
 */
package org.lanvetor.runraces.android.data.entities.training

import android.support.annotation.Keep
import com.fasterxml.jackson.core.type.TypeReference
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.training.localstore.TrainingLocalStore
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus.*
import org.lanvetor.runraces.android.data.network.api.ApiClient

class TrainingServiceImpl @Inject constructor(
        internal val trainingLocalStore: TrainingLocalStore,
        private val apiClient: ApiClient
) : TrainingService {
    override fun start(): Single<Training> {
        // A new training starts with a random UUID, the current time, no points, zero duration and
        // distance, and the ACTIVE status.
        val training = Training(
                UUID.randomUUID().toString(),
                Date(),
                mutableListOf(),
                0,
                0.0,
                TrainingStatus.ACTIVE)
        // The same instance is emitted once the save completes, so the caller gets the uid that
        // the other methods take as id.
        return trainingLocalStore.saveTraining(training)
                .toSingle { training }
    }

    override fun addTrackPoint(id: String, point: Point): Completable {
        // Points are accepted only while the training is ACTIVE. A PAUSED or finished training
        // makes the Completable fail rather than quietly dropping the point.
        return findAndExecuteAction(id) { training ->
            if(training.trainingStatus == ACTIVE) {
                trainingLocalStore.savePoint(training.uid, point)
            } else {
                Completable.error(IllegalStateException("Training is not active"))
            }
        }
    }

    override fun observeTraining(id: String): Flowable<Training> =
            trainingLocalStore.observeTraining(id)

    override fun addDuration(id: String, duration: Int): Completable {
        return findAndExecuteAction(id) { training ->
            if(training.trainingStatus == ACTIVE) {
                trainingLocalStore.updateTrainingDuration(training.uid, duration)
            } else {
                Completable.error(IllegalStateException("Training is not active"))
            }
        }
    }

    override fun setTrainingStatus(id: String, status: TrainingStatus): Completable =
        findAndExecuteAction(id) { training ->
            val error = IllegalStateException("Training can not go into this status")
            // Allowed moves are ACTIVE to PAUSED, PAUSED to ACTIVE, and either of them to
            // WAITING_FOR_UPLOAD, which can only move to UPLOADED. UPLOADED and any other status
            // accept nothing. Asking for the current status again, such as ACTIVE to ACTIVE, also
            // errors.
            when(training.trainingStatus) {
                ACTIVE -> when(status) {
                    PAUSED, WAITING_FOR_UPLOAD -> trainingLocalStore.updateTrainingStatus(training.uid, status)
                    else -> Completable.error(error)
                }
                PAUSED -> when(status) {
                    ACTIVE, WAITING_FOR_UPLOAD -> trainingLocalStore.updateTrainingStatus(training.uid, status)
                    else -> Completable.error(error)
                }
                TrainingStatus.WAITING_FOR_UPLOAD -> when(status) {
                    UPLOADED -> trainingLocalStore.updateTrainingStatus(training.uid, status)
                    else -> Completable.error(error)
                }
                else -> Completable.error(error)
            }
        }

    override fun addDistance(id: String, distance: Double): Completable =
        findAndExecuteAction(id) { training ->
            if(training.trainingStatus == ACTIVE) {
                trainingLocalStore.updateTrainingDistance(id, distance)
            } else {
                Completable.error(IllegalStateException("Training is not active"))
            }
        }

    override fun getActiveOrPausedTraining(): Maybe<Training> {
        return trainingLocalStore.getActiveOrPausedTraining()
    }

    override fun stopAllUnfinishedTrainings(): Completable {
        return trainingLocalStore.stopAllUnfinishedTrainings()
    }

    override fun getTrainingsForUpload(): Single<List<Training>> {
        return trainingLocalStore.getTrainingsForUpload()
    }

    override fun uploadTraining(training: Training): Completable {
        // toLong cuts the distance to a whole number, so 1234.9 is sent as 1234. The response is
        // parsed as TrainingPayload but discarded, so only success or failure reaches the caller.
        return apiClient
                .post(
                        "/api/v1/trainings",
                        requestBody = linkedMapOf(
                                "date" to training.date,
                                "duration" to training.duration,
                                "distance" to training.distance.toLong(),
                                "points" to training.points
                        ),
                        typeReference = object : TypeReference<TrainingPayload>() {}
                )
                .ignoreElement()
    }

    /**
     * Collected trainings pass their uids to deleteUploadedTrainingsExcept before the list is
     * emitted. Any training that failed to save is therefore not in that id list.
     */
    override fun loadTrainings(): Single<List<Training>> {
        return apiClient
                .get(
                        relativePath = "/api/v1/trainings",
                        typeReference = object : TypeReference<TrainingsResponse>() {}
                )
                .flatMapObservable {
                    // concatMap below saves one payload at a time, in server order, so the emitted
                    // list keeps that order.
                    Observable.fromIterable(it.trainings)
                }
                .concatMap { payload ->
                    Training(payload.id, payload.date, payload.points, payload.duration, payload.distance.toDouble(), UPLOADED).run {
                        trainingLocalStore.saveTraining(this)
                                .andThen(
                                        Completable.defer {
                                            // defer delays creating the savePoints call until
                                            // andThen subscribes to it, which happens only after
                                            // saveTraining has completed.
                                            trainingLocalStore.savePoints(uid, points)
                                        }
                                )
                                .andThen(
                                        Observable.defer {
                                            Observable.just(this)
                                        }
                                )
                                .onErrorResumeNext(
                                        Observable.defer {
                                            Observable.empty<Training>()
                                        }
                                )
                    }
                }
                .toList()
                .flatMap { trackings ->
                    trainingLocalStore.deleteUploadedTrainingsExcept(trackings.map { it.uid })
                            .andThen(Single.just(trackings))
                }
    }

    override fun observeAllFinishedTrainings(): Flowable<List<Training>> {
        return trainingLocalStore.getAllFinishedTrainings()
    }

    override fun deleteTraining(training: Training): Completable {
        return when(training.trainingStatus) {
            UPLOADED -> {
                // For an uploaded training, the server delete must succeed first. If it fails, the
                // local copy is kept and the error reaches the caller.
                apiClient.delete("/api/v1/trainings/${training.uid}")
                        .andThen(
                                Completable.defer {
                                    trainingLocalStore.deleteTraining(training.uid)
                                }
                        )
            }
            else -> trainingLocalStore.deleteTraining(training.uid)
        }
    }

    private fun findAndExecuteAction(id: String,
                                     action: (Training) -> Completable): Completable {
        // subscribeOn moves the lookup and the chained action onto the io scheduler.
        // onErrorResumeNext replaces every lookup error, not only a missing id, with
        // TrainingNotFoundException.
        return trainingLocalStore.getTrainingById(id)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(Function<Throwable, Single<Training>> { Single.error(TrainingNotFoundException("Invalid ID")) })
                .flatMapCompletable { action(it) }
    }

    @Keep
    data class TrainingsResponse(val trainings: List<TrainingPayload>)

    /**
     * This is the wire shape for a training, with distance as a whole-number Int. loadTrainings
     * reads it, and uploadTraining uses it as the response type.
     */
    @Keep
    data class TrainingPayload(val id: String,
                               val duration: Int,
                               val distance: Int,
                               val date: Date,
                               val points: List<Point>)
}

/*
 * Declares training operations as RxJava types. start returns a new Training as a Single, and the
 * per-id add and set calls return Completables that only signal completion or error.
 * observeTraining and observeAllFinishedTrainings are Flowable streams. getActiveOrPausedTraining
 * is a Maybe, so it can complete empty.
 */
package org.lanvetor.runraces.android.data.entities.training

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus

interface TrainingService {

    fun start(): Single<Training>

    fun observeTraining(id: String): Flowable<Training>

    fun addTrackPoint(id: String, point: Point): Completable

    fun addDuration(id: String, duration: Int): Completable

    fun addDistance(id: String, distance: Double): Completable

    fun setTrainingStatus(id: String, status: TrainingStatus): Completable

    /**
     * Unlike the per-id update calls, this takes the whole Training.
     */
    fun uploadTraining(training: Training): Completable

    fun deleteTraining(training: Training): Completable

    fun loadTrainings(): Single<List<Training>>

    fun getActiveOrPausedTraining(): Maybe<Training>

    fun observeAllFinishedTrainings(): Flowable<List<Training>>

    fun getTrainingsForUpload(): Single<List<Training>>

    fun stopAllUnfinishedTrainings(): Completable

}

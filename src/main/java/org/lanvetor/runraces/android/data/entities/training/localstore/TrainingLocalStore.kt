/*
 * Declares local storage for trainings as RxJava types. Saves and updates of status, distance,
 * duration and track points are Completables, and single lookups are a Single or a Maybe.
 * getAllFinishedTrainings and observeTraining are Flowables that can emit more than once.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus

interface TrainingLocalStore {

    /**
     * These are integer codes numbered 0 to 3 for ACTIVE, PAUSED, WAITING_FOR_UPLOAD and UPLOADED.
     * The methods below take TrainingStatus, not these codes.
     */
    companion object {
        const val ACTIVE = 0
        const val PAUSED = 1
        const val WAITING_FOR_UPLOAD = 2
        const val UPLOADED = 3
    }

    fun saveTraining(training: Training): Completable

    fun updateTrainingStatus(trainingId: String, status: TrainingStatus): Completable

    fun updateTrainingDistance(trainingId: String, distance: Double): Completable

    fun updateTrainingDuration(trainingId: String, duration: Int): Completable

    fun savePoint(trainingId: String, point: Point): Completable

    fun savePoints(trainingId: String, points: List<Point>): Completable

    fun getActiveOrPausedTraining(): Maybe<Training>

    /**
     * Unlike getActiveOrPausedTraining's Maybe, this returns a Single, so it must yield a Training
     * or an error.
     */
    fun getTrainingById(id: String): Single<Training>

    fun getAllFinishedTrainings(): Flowable<List<Training>>

    fun getTrainingsForUpload(): Single<List<Training>>

    fun observeTraining(trainingId: String): Flowable<Training>

    fun stopAllUnfinishedTrainings(): Completable

    fun deleteUploadedTrainingsExcept(ids: List<String>): Completable

    fun deleteTraining(id: String): Completable
}

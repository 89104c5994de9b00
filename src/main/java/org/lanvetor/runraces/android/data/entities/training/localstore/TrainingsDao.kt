/*
 * Declares the Room queries behind the training local store: inserts that overwrite on key
 * conflict, incremental updates of duration and distance, and status-filtered reads that return
 * TrainingWithPoints through RxJava types. Status filters use literal integer codes, so they must
 * stay in step with the constants the store writes. Every SELECT lists the same five trainings
 * columns.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBPoint
import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBTraining
import org.lanvetor.runraces.android.data.entities.training.localstore.model.TrainingWithPoints

@Dao
interface TrainingsDao {

    /**
     * Same SQL as getTrainingsWithPointsById; only the return type differs, a one-shot Single here
     * versus a Flowable that emits again on changes.
     */
    @Query(
            "SELECT id, duration, distance, trainingStatus, date from trainings WHERE id = :id"
    )
    fun getTrainingById(id: String): Single<TrainingWithPoints>

    @Insert(onConflict = REPLACE)
    fun insertTraining(training: DBTraining)

    @Insert(onConflict = REPLACE)
    fun insertPoint(point: DBPoint)

    @Insert(onConflict = REPLACE)
    fun insertPoints(points: List<DBPoint>)

    @Query(
            "SELECT id, duration, distance, trainingStatus, date " +
                    "from trainings WHERE id = :id"
    )
    fun getTrainingsWithPointsById(id: String): Flowable<TrainingWithPoints>

    /**
     * Adds to the existing value rather than setting it; when no row has this id, nothing changes.
     */
    @Query("UPDATE trainings SET duration = duration + :duration WHERE id = :id")
    fun updateTrainingDuration(id: String, duration: Int)

    @Query("UPDATE trainings SET distance = distance + :distance WHERE id = :id")
    fun updateTrainingDistance(id: String, distance: Double)

    @Query("UPDATE trainings SET trainingStatus = :status WHERE id = :id")
    fun updateTrainingStatus(id: String, status: Int)

    @Query(
            "SELECT id, duration, distance, trainingStatus, date " +
                    "from trainings WHERE trainingStatus = 0 " +
                    " OR trainingStatus = 1"
    )
    fun getActiveOrPausedTraining(): Maybe<TrainingWithPoints>

    /**
     * Moves every training with code 0 or 1 to code 2, the code that getTrainingsForUpload
     * selects.
     */
    @Query(
            "UPDATE trainings SET trainingStatus = 2 " +
                    "WHERE trainingStatus = 0 " +
                    " OR trainingStatus = 1"
    )
    fun stopAllUnfinishedTrainings()

    @Query(
            "SELECT id, duration, distance, trainingStatus, date " +
                    "from trainings WHERE trainingStatus = 2"
    )
    fun getTrainingsForUpload(): Single<List<TrainingWithPoints>>

    /**
     * Code 2 rows are included as well as code 3, so trainings moved by stopAllUnfinishedTrainings
     * are listed too.
     */
    @Query(
            "SELECT id, duration, distance, trainingStatus, date " +
                    "from trainings WHERE trainingStatus = 3 OR trainingStatus = 2"
    )
    fun getAllFinishedTrainings(): Flowable<List<TrainingWithPoints>>

    @Query("DELETE from trainings WHERE id = :id")
    fun deleteTrainingById(id: String)

    /**
     * Room expands ids into the IN list; an empty list leaves NOT IN () true for every row with
     * code 3.
     */
    @Query("DELETE from trainings WHERE trainingStatus = 3 AND id NOT IN (:ids)")
    fun deleteUploadedTrainingsExcept(ids: List<String>)
}

/*
 * Converts between the domain Training and Point models and Room rows, and wraps each DAO call in
 * an RxJava type. Writes and updates run inside Completable.fromAction, so nothing reaches the
 * database until the returned Completable is subscribed, and a thrown database error arrives as
 * onError. Reads pass each TrainingWithPoints row through toTrainingModel, which rebuilds dates
 * from stored milliseconds, orders points by time and decodes the integer status column. The codes
 * written through TrainingStatus.toInt must match the literal codes the DAO queries filter on.
 */
package org.lanvetor.runraces.android.data.entities.training.localstore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBPoint
import org.lanvetor.runraces.android.data.entities.training.localstore.model.DBTraining
import org.lanvetor.runraces.android.data.entities.training.localstore.model.TrainingWithPoints
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.data.localstore.AppRoomDatabase

class TrainingLocalStoreImpl @Inject constructor(private val appRoomDatabase: AppRoomDatabase) : TrainingLocalStore {

    private val trainingsDao = appRoomDatabase.trainingsDao()

    /**
     * Room's Single emits an error when no row has this id, so callers get onError rather than an
     * empty result.
     */
    override fun getTrainingById(id: String): Single<Training> = trainingsDao.getTrainingById(id).map { toTrainingModel(it)}


    /**
     * insertTraining uses REPLACE, so saving a training whose uid already exists overwrites that
     * row instead of failing.
     */
    override fun saveTraining(training: Training): Completable = Completable.fromAction {
        val dbTraining = toDBTraining(training)
        trainingsDao.insertTraining(dbTraining)
    }

    override fun savePoint(trainingId: String, point: Point): Completable = Completable.fromAction {
        val dbPoint = toDBPoint(point, trainingId)
        trainingsDao.insertPoint(dbPoint)
    }

    /**
     * All points go to the DAO in one insertPoints call, each tagged with the same trainingId.
     */
    override fun savePoints(trainingId: String, points: List<Point>): Completable = Completable.fromAction {
        val dbPoints = points.map { toDBPoint(it, trainingId) }
        trainingsDao.insertPoints(dbPoints)
    }

    /**
     * Room's Flowable emits again whenever the queried tables change, so subscribers see later
     * saves and updates mapped afresh.
     */
    override fun observeTraining(trainingId: String): Flowable<Training> = trainingsDao
            .getTrainingsWithPointsById(trainingId)
            .map { toTrainingModel(it) }

    /**
     * duration is an increment, not a total: the DAO adds it to the stored value, so 120 stored
     * plus 5 passed gives 125.
     */
    override fun updateTrainingDuration(trainingId: String, duration: Int): Completable = Completable.fromAction {
        trainingsDao.updateTrainingDuration(trainingId, duration)
    }

    /**
     * As with duration, distance is added to the stored value, so passing the full distance again
     * would count it twice.
     */
    override fun updateTrainingDistance(trainingId: String, distance: Double): Completable = Completable.fromAction {
        trainingsDao.updateTrainingDistance(trainingId, distance)
    }

    override fun updateTrainingStatus(trainingId: String, status: TrainingStatus): Completable = Completable.fromAction {
        trainingsDao.updateTrainingStatus(trainingId, status.toInt())
    }

    /**
     * Completes empty when no training has either unfinished status; if several match, Room
     * returns only the first row.
     */
    override fun getActiveOrPausedTraining(): Maybe<Training> = trainingsDao.getActiveOrPausedTraining().map { toTrainingModel(it) }

    override fun stopAllUnfinishedTrainings(): Completable = Completable.fromAction {
        trainingsDao.stopAllUnfinishedTrainings()
    }

    /**
     * Each row is converted separately, and a status code that cannot be decoded in any one row
     * fails the whole list.
     */
    override fun getTrainingsForUpload(): Single<List<Training>> = trainingsDao.getTrainingsForUpload()
            .map { it.asSequence().map { toTrainingModel(it) }.toList() }

    override fun getAllFinishedTrainings(): Flowable<List<Training>> = trainingsDao.getAllFinishedTrainings()
            .map { it.asSequence().map { toTrainingModel(it) }.toList() }

    override fun deleteTraining(id: String): Completable = Completable.fromAction {
        trainingsDao.deleteTrainingById(id)
    }

    /**
     * An empty list deletes every uploaded training, since NOT IN () matches all rows.
     */
    override fun deleteUploadedTrainingsExcept(ids: List<String>): Completable = Completable.fromAction {
        trainingsDao.deleteUploadedTrainingsExcept(ids)
    }

    private fun toDBTraining(training: Training): DBTraining = DBTraining(
            training.uid,
            training.date.time,
            training.duration,
            training.distance,
            training.trainingStatus.toInt()
    )

    private fun toDBPoint(point: Point, trainingId: String): DBPoint = DBPoint(
            0,
            point.latitude,
            point.longitude,
            point.accuracy,
            point.date.time,
            trainingId
    )

    /**
     * Points are copied into a new ArrayList sorted by ascending date, so storage order does not
     * matter; a status code that intToTrainingStatus cannot decode yields null, and the !! then
     * throws inside the stream's map.
     */
    private fun toTrainingModel(trainingWithPoints: TrainingWithPoints) = Training(
            trainingWithPoints.id,
            Date(trainingWithPoints.date),
            ArrayList(trainingWithPoints.points
                    .map {
                        Point(
                                it.latitude,
                                it.longitude,
                                it.accuracy,
                                Date(it.time)
                        )
                    }
                    .sortedBy { it.date }),
            trainingWithPoints.duration,
            trainingWithPoints.distance,
            intToTrainingStatus(trainingWithPoints.trainingStatus)!!
    )

    // Integer codes stored in the trainingStatus column
    private fun TrainingStatus.toInt(): Int = when (this) {
        TrainingStatus.ACTIVE -> TrainingLocalStore.ACTIVE
        TrainingStatus.PAUSED -> TrainingLocalStore.PAUSED
        TrainingStatus.WAITING_FOR_UPLOAD -> TrainingLocalStore.WAITING_FOR_UPLOAD
        TrainingStatus.UPLOADED -> TrainingLocalStore.UPLOADED
    }

    /**
     * Inverse of toInt; returns null for any code outside the four constants.
     */
    private fun intToTrainingStatus(value: Int): TrainingStatus? = when (value) {
        TrainingLocalStore.ACTIVE -> TrainingStatus.ACTIVE
        TrainingLocalStore.PAUSED -> TrainingStatus.PAUSED
        TrainingLocalStore.WAITING_FOR_UPLOAD -> TrainingStatus.WAITING_FOR_UPLOAD
        TrainingLocalStore.UPLOADED -> TrainingStatus.UPLOADED
        else -> null
    }
}

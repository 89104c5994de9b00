/*
 * Pushes locally stored trainings to the server when the user is logged in, then reloads the
 * training list. Each training is deleted only after its own upload completes.
 */
package org.lanvetor.runraces.android.data.entities.training.synchronizer

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.synchronizer.SynchronizerTask
import org.lanvetor.runraces.android.utils.RxUtils
import timber.log.Timber

class SynchronizeTrainingsTask @Inject constructor(
    private val trainingService: TrainingService,
    private val authService: AuthService
) : SynchronizerTask {

    override fun execute() {
        if (authService.isLoggedIn()) {
            trainingService.getTrainingsForUpload()
                .flatMapObservable {
                    Observable.fromIterable(it)
                }.flatMapCompletable { training ->
                    trainingService.uploadTraining(training).andThen(
                        Completable.defer {
                            trainingService.deleteTraining(training)
                        }
                    ).onErrorComplete()
                }.andThen(
                    Completable.defer {
                        trainingService.loadTrainings().ignoreElement()
                    }
                ).compose(RxUtils.applyCompletableSchedulers())
                .subscribe({}, { err ->
                    Timber.w(err)
                })
        }
    }

}

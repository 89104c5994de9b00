/*
 * Drives the training screen: on first attach it looks up an ACTIVE or PAUSED training, resumes
 * showing it and subscribes to its updates, or else offers the start button. Each emission of that
 * subscription goes through updateTrainingData, which refreshes distance, duration, map track and
 * buttons from the training's status. Button handlers only start the foreground service or stop it
 * and then ask trainingService to change the status. The new status reaches the UI through the
 * observation stream, not through the handlers. `training` holds the last emitted training, and
 * `trainingDisposable` holds the single live observation.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.data.entities.training.model.TrainingStatus
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.ui.fragment.trainingmap.TrainingMapContract
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class TrainingPresenter @Inject constructor(
    private val router: Router,
    private val resourceProvider: ResourceProvider,
    private val trainingService: TrainingService
) : TrainingContract.Presenter() {

    /**
     * Last training emitted by observeTraining; it is set to null once the training reaches
     * WAITING_FOR_UPLOAD, and setTrainingStatus does nothing while it is null.
     */
    private var training: Training? = null

    /**
     * Kept apart from compositeDisposable so observeTraining can replace it and updateTrainingData
     * can end it once the status is neither ACTIVE nor PAUSED.
     */
    private var trainingDisposable: Disposable? = null

    private val valueDecimalFormat = DecimalFormat("0.00")
    private val otherSymbols = DecimalFormatSymbols(Locale.getDefault())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Uses a dot as decimal separator whatever the default locale, so "0.00" would format 3.5
        // as "3.50".
        otherSymbols.decimalSeparator = '.'
        valueDecimalFormat.decimalFormatSymbols = otherSymbols

        viewState.requestLocationPermissionsIfNotGranted()

        // Clears distance and duration until a training is loaded.
        viewState.showTrainingInfo(null, null)

        // An empty result (no ACTIVE or PAUSED training) reaches the completion callback, which
        // shows the start button.
        val disposable = trainingService.getActiveOrPausedTraining()
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe({
                // Only an ACTIVE training restarts the foreground service; a PAUSED one is just
                // displayed, with stop and resume buttons set by updateTrainingData.
                if (it.trainingStatus == TrainingStatus.ACTIVE) {
                    viewState.startForegroundService(it.uid)
                }
                // The map presenter input may be null, in which case map calls are skipped.
                trainingMapPresenterInput?.zoomToBounds(it.points)
                observeTraining(it)
            }, {
                it.printStackTrace()
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            }, {
                //no active trainings
                viewState.showStartButton()
            })
        compositeDisposable.add(disposable)
    }

    override fun onStartButtonClicked() {
        val disposable = trainingService.start()
            .compose(RxUtils.applySingleSchedulers())
            .subscribe({
                viewState.startForegroundService(it.uid)
                trainingMapPresenterInput?.zoomToBounds(it.points)
                observeTraining(it)
            }, {
                it.printStackTrace()
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            })
        compositeDisposable.add(disposable)

        // Shown right away, before start() succeeds; the observed status resets the buttons
        // afterwards.
        viewState.showPauseButton()
    }

    override fun onPauseButtonClicked() {
        viewState.stopForegroundService()

        setTrainingStatus(TrainingStatus.PAUSED)
    }

    override fun onContinueButtonClicked() {
        // Relies on a training already observed; the continue action follows the PAUSED branch of
        // updateTrainingData.
        viewState.startForegroundService(training!!.uid)

        setTrainingStatus(TrainingStatus.ACTIVE)
    }

    override fun onStopButtonClicked() {
        viewState.stopForegroundService()

        setTrainingStatus(TrainingStatus.WAITING_FOR_UPLOAD)
    }

    /**
     * Runs for each observed emission and maps status to buttons: ACTIVE shows pause, PAUSED shows
     * stop and resume, any other status shows start and ends the observation.
     */
    fun updateTrainingData(training: Training) {
        this.training = training

        viewState.showTrainingInfo(training.distance, training.duration)

        trainingMapPresenterInput?.displayLocationTrack(training.points)

        when (training.trainingStatus) {
            TrainingStatus.ACTIVE -> {
                viewState.showPauseButton()
            }
            TrainingStatus.PAUSED -> {
                viewState.showStopAndResumeButtons()
            }
            else -> {
                viewState.showStartButton()
                // Ending the subscription from inside its own callback stops later emissions, but
                // the WAITING_FOR_UPLOAD check in observeTraining still runs after this returns.
                trainingDisposable?.dispose()
            }
        }
    }

    override fun onBackButtonClicked() {
        router.exit()
    }

    private fun setTrainingStatus(trainingStatus: TrainingStatus) {
        // No training loaded means no status change is sent.
        val uid = training?.uid ?: return
        val disposable = trainingService.setTrainingStatus(uid, trainingStatus)
            .compose(RxUtils.applyCompletableSchedulers())
            .subscribe({}, {
                it.printStackTrace()
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            })
        compositeDisposable.add(disposable)
    }

    private fun observeTraining(training: Training) {
        // Drops any earlier observation so only one training feeds the screen.
        trainingDisposable?.dispose()
        trainingDisposable = trainingService.observeTraining(training.uid)
            .compose(RxUtils.applyFlowableSchedulers())
            .subscribe({
                updateTrainingData(it)

                if (it.trainingStatus == TrainingStatus.WAITING_FOR_UPLOAD) {
                    trainingMapPresenterInput?.zoomToBounds(it.points)
                    // After the final zoom the training is forgotten, so later pause or stop calls
                    // return early.
                    this.training = null
                }
            }, {
                it.printStackTrace()
                it.getErrorMessage()?.let { viewState.showErrorMessage(it) }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observation is not in compositeDisposable, so it is disposed here explicitly.
        trainingDisposable?.dispose()
    }
}

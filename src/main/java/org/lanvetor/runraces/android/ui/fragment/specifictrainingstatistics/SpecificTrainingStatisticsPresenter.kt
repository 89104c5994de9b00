/*
 * Loads one training and keeps the screen in step with it. On first view attach it shows empty
 * info, then subscribes to the training stream. Each emission sets the dated title, distance and
 * duration, and draws the track on the map once the map input is wired. Errors are logged and
 * shown only when they carry a message.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import com.arellomobile.mvp.InjectViewState
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.utils.RxUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class SpecificTrainingStatisticsPresenter @Inject constructor(
    private val router: Router,
    private val id: String,
    private val trainingService: TrainingService
) : SpecificTrainingStatisticsContract.Presenter() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTrainingInfo(null, null)
        val disposable = trainingService.observeTraining(id)
            .compose(RxUtils.applyFlowableSchedulers())
            .subscribe(
                {
                    viewState.setToolbarTitle(dateFormat.format(it.date))
                    viewState.showTrainingInfo(it.distance, it.duration)
                    // Null until the fragment wires the map, so emissions before that skip the
                    // track.
                    statisticsMapPresenterInput?.run {
                        displayLocationTrack(it.points)
                    }
                },
                {
                    it.printStackTrace()
                    it.getErrorMessage()?.run { viewState.showErrorMessage(this) }
                }
            )
        compositeDisposable.add(disposable)
    }

    private val dateFormat = SimpleDateFormat("dd.MM.yy")

    override fun onBackButtonClicked() {
        router.exit()
    }
}

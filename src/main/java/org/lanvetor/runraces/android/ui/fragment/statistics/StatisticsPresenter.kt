/*
 * Loads the signed-in user's finished trainings, lists them newest first with a total distance,
 * and sends clicks to the detail, add, login and delete screens. onFirstViewAttach subscribes to
 * the stream of finished trainings and also asks the service to load trainings, but the list
 * reaches the view only through the stream, which calls onTrainingsLoaded. The last list it
 * receives is kept so that a later delete can find the Training by uid. Deleting goes through
 * openActionSelector, which registers a result listener before it opens the actions screen. Every
 * subscription is added to compositeDisposable.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.Disposable
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.data.entities.training.TrainingService
import org.lanvetor.runraces.android.data.entities.training.model.Training
import org.lanvetor.runraces.android.extensions.appspecific.getErrorMessage
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.statistics.adapter.TrainingInfoViewModel
import org.lanvetor.runraces.android.ui.navigation.AppScreenContainerParams
import org.lanvetor.runraces.android.utils.RxUtils
import org.parceler.Parcels
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

@InjectViewState
class StatisticsPresenter @Inject constructor(
        private val router: Router,
        private val trainingService: TrainingService,
        private val authService: AuthService,
        private var shouldNavigateToTraining: Boolean
) : StatisticsContract.Presenter() {

    private var trainingDisposable: Disposable? = null
    private var trainings: List<Training> = emptyList()
    /**
     * Always formats with two decimals and a '.' separator, whatever the default locale uses.
     */
    private val valueDecimalFormat = DecimalFormat("0.00").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (authService.isLoggedIn()) {
            // Drops any earlier stream subscription so only one of them feeds the list.
            trainingDisposable?.dispose()
            viewState.showPreloader()
            // Sorting happens before distinctUntilChanged, so an emission whose sorted list equals
            // the previous one is dropped and the view is not redrawn.
            trainingDisposable = trainingService.observeAllFinishedTrainings()
                    .map { it.sortedByDescending { training -> training.date } }
                    .distinctUntilChanged()
                    .compose(RxUtils.applyFlowableSchedulers())
                    .subscribe({ items ->
                        onTrainingsLoaded(items)
                    }, { error ->
                        viewState.hidePreloader()
                        error.printStackTrace()
                        error.getErrorMessage()?.let { viewState.showErrorMessage(it) }
                    })
            // The stream is disposed together with the presenter's other subscriptions.
            compositeDisposable.add(trainingDisposable!!)

            // The success result is ignored because new data arrives through the stream above.
            // Only a failure is handled here, by hiding the preloader and showing the error text.
            trainingService
                    .loadTrainings()
                    .compose(RxUtils.applySingleSchedulers())
                    .subscribe({
                        // do nothing
                    }, { error ->
                        viewState.hidePreloader()
                        error.printStackTrace()
                        error.getErrorMessage()?.let { viewState.showErrorMessage(it) }
                    })
                    .let { compositeDisposable.add(it) }
        } else {
            viewState.showLoginScreen()
        }
    }

    override fun attachView(view: StatisticsContract.View?) {
        super.attachView(view)
        // This runs on every attach, but the flag is cleared first, so the navigation happens at
        // most once per presenter.
        if (authService.isLoggedIn() && shouldNavigateToTraining) {
            shouldNavigateToTraining = false
            viewState.navigateToTraining()
        }
    }

    override fun onItemLongClicked(item: ListViewModel) {
        if (item is TrainingInfoViewModel) {
            openActionSelector(item)
        }
    }

    override fun onItemClicked(item: ListViewModel) {
        router.navigateTo("app_screen_container",
                AppScreenContainerParams("specific_training_statistics",
                        Parcels.wrap(item.listItemId)))
    }

    override fun onAddTrainingButtonClicked() {
        router.navigateTo("app_screen_container", AppScreenContainerParams("training_screen"))
    }

    override fun onLoginButtonClicked() {
        router.navigateTo("auth_options_screen_container", 2)
    }

    private fun openActionSelector(item: ListViewModel) {
        // The listener is registered before navigating and removes itself on the first result. Any
        // result, including null, deletes the item.
        router.setResultListener(100, object : ResultListener {
            override fun onResult(data: Any?) {
                router.removeResultListener(100)
                deleteTraining(item.listItemId!!)
            }
        })
        router.navigateTo("statistics_actions_settings_screen")
    }

    private fun onTrainingsLoaded(loadedTrainings: List<Training>) {
        trainings = loadedTrainings
        viewState.apply {
            // The list is shown even when it is empty, and then the empty view is shown as well.
            showItemList(loadedTrainings.map {
                TrainingInfoViewModel(it.uid, it.date, it.distance, it.duration)
            })
            if (trainings.isEmpty()) {
                showEmptyView()
            } else {
                // Distances are summed and divided by 1000, so 3000 and 2000 give 5.0, which is
                // formatted as "5.00".
                val distanceInKm = loadedTrainings.sumByDouble { it.distance } / 1000.0
                val formattedDistance = valueDecimalFormat.format(distanceInKm)
                setTotalDistance(formattedDistance)
                showContentScreen()
            }
            hidePreloader()
        }
    }

    private fun deleteTraining(id: String) {
        // Looks the id up in the last list received. An id that is not found does nothing, and a
        // successful delete does not change the list here.
        trainings.find { it.uid == id }?.let {
            trainingService
                    .deleteTraining(it)
                    .compose(RxUtils.applyCompletableSchedulers())
                    .subscribe({
                        // do nothing
                    }, { error ->
                        error.printStackTrace()
                        error.getErrorMessage()?.let { viewState.showErrorMessage(it) }
                    })
                    .let { compositeDisposable.add(it) }
        }
    }
}

/*
 * Map presenter: displayLocationTrack passes the track unchanged to the view state, which forwards
 * it to attached views and keeps it for views attached later.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.training.model.Point
import ru.terrakok.cicerone.Router

@InjectViewState
class StatisticsMapPresenter @Inject constructor(
        private val router: Router
) : StatisticsMapContract.Presenter(), StatisticsMapContract.Presenter.Input {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun displayLocationTrack(locationHistory: List<Point>) {
        viewState.showLocationTrack(locationHistory)
    }

}

/*
 * Sets out the Moxy view and presenter contract for the training map screen. The view zooms to a
 * list of map geo points, shows a user's location with its accuracy, and draws a track of points.
 * The presenter is a disposable presenter over that view.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint

interface TrainingMapContract {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView {
        fun zoomToBounds(points: List<MapGeoPoint>)
        fun showUserLocation(latitude: Double, longitude: Double, accuracy: Float, user: User)
        fun showLocationTrack(locationHistory: List<Point>)
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        /**
         * Input.zoomToBounds takes Point values, while View.zoomToBounds takes MapGeoPoint, so the
         * two lists are of different types.
         */
        interface Input {
            fun zoomToBounds(points: List<Point>)
            fun displayLocationTrack(locationHistory: List<Point>)
        }
    }
}

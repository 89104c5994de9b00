/*
 * Records each view call as a command in Moxy's command queue and forwards it to every attached
 * view, so a view that attaches later gets the stored commands replayed. Each of the three View
 * methods builds its command, passes it to mViewCommands.beforeApply, calls the same method on
 * each view in mViews and then calls afterApply. The inner command classes hold the call's
 * arguments and issue the call again in apply.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import org.lanvetor.runraces.android.data.entities.training.model.Point
import org.lanvetor.runraces.android.data.entities.user.model.User
import org.lanvetor.runraces.android.ui.fragment.mapview.model.MapGeoPoint

// Moxy locates the view state by this generated class name
class `TrainingMapContract$View$$State` : MvpViewState<TrainingMapContract.View>(), TrainingMapContract.View {

    override fun zoomToBounds(points: List<MapGeoPoint>) {
        val command = ZoomToBoundsCommand(points)
        // The command is queued before the check for views, so it is kept even when no view is
        // attached. Under AddToEndSingleStrategy only the latest command of this kind stays in the
        // queue.
        mViewCommands.beforeApply(command)

        // With no attached view there is nothing to call, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.zoomToBounds(points) }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the point list so the zoom can be applied again to a view that attaches later.
     */
    inner class ZoomToBoundsCommand internal constructor(val points: List<MapGeoPoint>) : ViewCommand<TrainingMapContract.View>("zoomToBounds", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrainingMapContract.View) {
            view.zoomToBounds(points)
        }
    }

    override fun showUserLocation(latitude: Double, longitude: Double, accuracy: Float, user: User) {
        val command = ShowUserLocationCommand(latitude, longitude, accuracy, user)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showUserLocation(latitude, longitude, accuracy, user) }
        mViewCommands.afterApply(command)
    }

    inner class ShowUserLocationCommand internal constructor(val latitude: Double, val longitude: Double, val accuracy: Float, val user: User) : ViewCommand<TrainingMapContract.View>("showUserLocation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrainingMapContract.View) {
            view.showUserLocation(latitude, longitude, accuracy, user)
        }
    }

    override fun showLocationTrack(locationHistory: List<Point>) {
        val command = ShowLocationTrackCommand(locationHistory)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showLocationTrack(locationHistory) }
        mViewCommands.afterApply(command)
    }

    inner class ShowLocationTrackCommand internal constructor(val locationHistory: List<Point>) : ViewCommand<TrainingMapContract.View>("showLocationTrack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TrainingMapContract.View) {
            view.showLocationTrack(locationHistory)
        }
    }
}

/*
 * Declares the events map contract. The View lists what the presenter can ask the screen to do,
 * and the Presenter lists the screen events it must handle. Each view method's StateStrategyType
 * decides whether the call is kept for replay to a newly attached view (AddToEndSingleStrategy,
 * latest call only) or delivered once (OneExecutionStateStrategy).
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.MapBounds
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicatorView

interface EventsMapContract {

    /**
     * The interface-level AddToEndSingleStrategy applies to methods without their own annotation,
     * such as the progress indicator methods inherited from ProgressIndicatorView.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ProgressIndicatorView {

        @StateStrategyType(AddToEndSingleStrategy::class)
        fun displayEventBucketList(eventBucketList: List<EventBucket>, adjustBounds: Boolean)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openFiltersScreen()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openEventDetails(event: Event)

        @StateStrategyType(AddToEndSingleStrategy::class)
        fun showEventList(eventList: List<Event>)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun zoomTo(longitude: Double, latitude: Double)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun requestMapBounds()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showLoadMapBucketsErrorMessage(message: String, mapBounds: MapBounds?)

    }

    /**
     * Subclasses reach the view through BaseDisposablePresenter; the nullable MapBounds parameters
     * accept null to request a load without bounds.
     */
    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onMapReady()

        abstract fun handleMapBounds(mapBounds: MapBounds?)

        abstract fun searchInMapBounds(mapBounds: MapBounds)

        abstract fun onFiltersUpdated()

        abstract fun onFiltersButtonClicked()

        abstract fun onEventBucketClicked(bucket: EventBucket)

        abstract fun onEventClicked(event: Event)

        abstract fun onRetryButtonClicked(mapBounds: MapBounds?)

    }
}

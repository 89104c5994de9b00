/*
 * Defines the contract between the main event list screen and its presenter. The presenter
 * receives user actions and permission results through its abstract callbacks, and drives the
 * screen through the View methods. Moxy records each View call under its state strategy, so a
 * recreated view can be brought back to the current state.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.tools.EmptyContentView
import org.lanvetor.runraces.android.ui.tools.ErrorPresenter
import org.lanvetor.runraces.android.ui.tools.ErrorView
import org.lanvetor.runraces.android.ui.tools.progress.ProgressIndicatorView

interface MainEventListContract {
    /**
     * This class-level strategy covers methods without their own annotation, such as
     * displayEventList, so only the latest call of that kind is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View: MvpView, ProgressIndicatorView, EmptyContentView, ErrorView {
        fun displayEventList(viewModelList: List<ListViewModel>)

        /**
         * The one-shot actions below are replayed at most until delivered once. A reattached view
         * therefore does not ask for permission or navigate again.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun requestLocationPermission()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openEventDetails(event: Event)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openFiltersScreen()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun openAppGooglePlayPage()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showSuccessMessage(message: String)
    }

    /**
     * Implementations get disposable handling from BaseDisposablePresenter and the error callbacks
     * from ErrorPresenter, and they talk to the screen only through View.
     */
    abstract class Presenter: BaseDisposablePresenter<View>(), ErrorPresenter {
        abstract fun onLocationPermissionGranted()

        abstract fun onLocationPermissionDenied()

        abstract fun onListScrolled(lastVisibleItemPosition: Int)

        abstract fun onEventClicked(event: Event)

        /**
         * The query is nullable, so implementations must handle a missing search text.
         */
        abstract fun onSearchQuerySubmitted(query: String?)

        abstract fun onSearchStopped()

        abstract fun onFiltersButtonClicked()

        abstract fun onFiltersUpdated()

        abstract fun onMakeEventProposalItemClicked()

        abstract fun onRateAppItemClicked()
    }
}

/*
 * Defines what the event proposal screen and its presenter say to each other. The fragment passes
 * user actions to the presenter: a picked date, a country tap, a send with the typed fields, and
 * back. The presenter answers only through the View methods. View calls default to
 * AddToEndSingleStrategy, so only the latest call of each kind is kept and replayed when a view
 * reattaches.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Date

import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface EventProposalContract {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {

        fun setEventDateText(text: String?)

        fun setCountry(text: String?)

        fun setUserEmail(email: String?)

        /**
         * Overrides the interface default so an error is delivered once and not shown again after
         * the view is recreated.
         */
        @StateStrategyType(value = OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        /**
         * The fragment reads this to open the date picker on the current choice; it may be null.
         */
        abstract val selectedEventDate: Date?

        abstract fun onEventDateSelected(date: Date)

        abstract fun onCountryButtonClicked()

        abstract fun onSendEventProposalButtonClicked(eventTitle: String, eventSiteUrl: String, userEmail: String)

        abstract fun onBackButtonClickListener()

    }

}

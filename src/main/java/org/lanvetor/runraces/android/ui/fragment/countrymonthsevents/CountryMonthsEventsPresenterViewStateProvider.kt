/*
 * Gives Moxy the view state that the presenter uses, a new CountryMonthsEventsContract$View$$State
 * for each call.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CountryMonthsEventsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CountryMonthsEventsContract$View$$State`()
    }
}

/*
 * Gives Moxy the view state for this presenter by returning a new EventsByCountryContract view
 * state on each call.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy looks this class up by name
class `EventsByCountryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventsByCountryContract$View$$State`()
    }
}

/*
 * Gives EventsMapPresenter its view state: a new command-queuing EventsMapContract$View$$State on
 * each call.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EventsMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsMapContract$View$$State`()
}

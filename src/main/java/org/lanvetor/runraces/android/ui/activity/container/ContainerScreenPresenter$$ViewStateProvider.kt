/*
 * Gives Moxy a new ContainerScreenContract$View$$State each time it asks for this presenter's view
 * state.
 */
package org.lanvetor.runraces.android.ui.activity.container

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `ContainerScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContainerScreenContract$View$$State`()
    }
}

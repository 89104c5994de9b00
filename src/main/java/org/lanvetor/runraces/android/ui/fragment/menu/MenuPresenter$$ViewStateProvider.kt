/*
 * Supplies the presenter's view state: each call returns a new `MenuContract$View$$State` that
 * stands between the presenter and the view.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MenuPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MenuContract$View$$State`()
    }
}

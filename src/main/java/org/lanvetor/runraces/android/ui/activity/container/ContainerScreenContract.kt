/*
 * Moxy contract for the container screen: the view declares no methods, and the presenter extends
 * BaseDisposablePresenter typed to this view, with AddToEndSingleStrategy deciding which view
 * commands are kept.
 */
package org.lanvetor.runraces.android.ui.activity.container

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface ContainerScreenContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View: MvpView

    abstract class Presenter: BaseDisposablePresenter<View>()
}

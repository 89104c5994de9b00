/*
 * Defines the map screen's MVP contract: a view with no methods whose commands would use
 * AddToEndSingleStrategy, and an abstract presenter built on BaseDisposablePresenter that concrete
 * presenters extend.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface MapViewContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<View>()
}

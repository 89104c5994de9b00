/*
 * Declares the MVP pair that every BaseActivity gets: a view with no commands and an abstract
 * presenter, which BaseScreenModule binds to BaseScreenPresenter.
 */
package org.lanvetor.runraces.android.ui.activity.base

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface BaseScreenContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView

    /**
     * Presenter that every BaseActivity has besides its own.
     */
    abstract class Presenter : BaseDisposablePresenter<View>()
}

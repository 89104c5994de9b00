package org.lanvetor.runraces.android.ui.fragment.preloader

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface PreloaderContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<View>() {
        /**
         * Back while the preloader is shown leaves the screen that is waiting.
         */
        abstract fun onBackPressed()
    }
}

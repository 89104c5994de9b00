/*
 * Splash screen contract. The presenter is told either which extra parameters the screen received
 * or that it loaded without any. The view uses AddToEndSingleStrategy, so Moxy keeps only the
 * latest call of each command when replaying.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface SplashScreenContract {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView {

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        /**
         * Gets the received extras as a string-keyed map whose values may be of any type.
         */
        abstract fun onExtraParamsReceived(data: Map<String, Any>)

        abstract fun onScreenLoadedWithoutExtraParams()
    }

}

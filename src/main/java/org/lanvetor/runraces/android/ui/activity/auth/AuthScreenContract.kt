/*
 * Defines the auth screen's contract. The view declares no commands. The presenter, which can
 * dispose its subscriptions, must handle a received restore-password key.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface AuthScreenContract {

    /**
     * Each command replays to reattached views and keeps only the latest of its kind.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<AuthScreenContract.View>() {
        abstract fun onRestorePasswordKeyReceived(key: String)
    }
}

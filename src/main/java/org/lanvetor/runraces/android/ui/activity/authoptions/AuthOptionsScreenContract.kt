/*
 * Declares the auth options activity's MVP pair: a view with no commands, and an abstract
 * presenter that AuthOptionsScreenModule binds to AuthOptionsScreenPresenter.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface AuthOptionsScreenContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView

    abstract class Presenter : BaseDisposablePresenter<AuthOptionsScreenContract.View>()
}

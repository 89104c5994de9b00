/*
 * Declares the Moxy view and presenter types that the gender selector fragment, its presenter and
 * the binding classes share. The fragment holds an instance of the abstract Presenter and calls
 * onGenderSelected with the tapped value.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.data.entities.user.model.Gender
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface GenderSelectorContract {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    interface View : MvpView {
    }

    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onGenderSelected(gender: Gender)
    }
}

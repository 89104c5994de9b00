/*
 * Declares the MVP view and presenter pair for the avatar actions sheet. The view has no commands,
 * so all interaction flows one way: the three button handlers on the presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface AvatarActionsContract {

    /**
     * Any command added to this view later keeps only its latest call in the replayed state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onTakePhotoButtonClicked()

        abstract fun onPickPhotoButtonClicked()

        abstract fun onDeleteCurrentButtonClicked()

    }

}

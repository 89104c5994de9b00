/*
 * Declares the avatar selector's view and presenter. The presenter asks the view to open the
 * camera or an image picker under a request code, and the outcome returns through onScreenResult
 * or onScreenResultError with that code. Input reads and replaces the current AvatarContent.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import android.net.Uri
import android.os.Bundle
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter

interface AvatarSelectorContract {

    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView {

        /**
         * One-shot: not replayed to a re-attached view, so a view recreated after a launch does
         * not open the camera again.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun startCamera(requestCode: Int, avatarUri: Uri)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun startImagePicker(requestCode: Int)

        /**
         * Uses the interface-level strategy, so only the latest content is replayed.
         */
        fun updateContent(avatarContent: AvatarContent)

    }

    abstract class Presenter : BaseDisposablePresenter<View>() {

        abstract fun onSelectAvatarClicked()

        abstract fun onScreenResult(requestCode: Int, data: Uri?, extras: Bundle?)

        abstract fun onScreenResultError(requestCode: Int)

        interface Input {
            fun getContent(): AvatarContent
            fun setContent(avatarContent: AvatarContent)
        }
    }

}

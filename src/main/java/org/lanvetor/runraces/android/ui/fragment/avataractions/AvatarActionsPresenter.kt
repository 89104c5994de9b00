/*
 * Turns each button click into a router exit that carries the matching AvatarAction. The screen
 * listening for that result decides what to do with it, and this presenter keeps no state.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsContract.Presenter
import org.lanvetor.runraces.android.ui.fragment.avataractions.model.AvatarAction
import ru.terrakok.cicerone.Router

@InjectViewState
class AvatarActionsPresenter @Inject constructor(private val router: Router) : Presenter() {

    /**
     * Only defers to the base class; the view has no initial state to push.
     */
    override fun onFirstViewAttach() {

        super.onFirstViewAttach()

    }

    // 104 is the request code the avatar action result is delivered under
    override fun onTakePhotoButtonClicked() {
        router.exitWithResult(104, AvatarAction.TAKE_PHOTO)
    }

    override fun onPickPhotoButtonClicked() {
        router.exitWithResult(104, AvatarAction.PICK_PHOTO)
    }

    override fun onDeleteCurrentButtonClicked() {
        router.exitWithResult(104, AvatarAction.DELETE_CURRENT)
    }

}

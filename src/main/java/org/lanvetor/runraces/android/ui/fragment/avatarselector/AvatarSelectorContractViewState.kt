/*
 * Moxy view state for the avatar selector view. Each View call is wrapped in a command, offered to
 * the command queue, and forwarded to every attached view. A view that attaches later receives
 * what the strategies kept: the latest updateContent, plus any one-shot launch that never reached
 * a view.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorContract.View

class `AvatarSelectorContract$View$$State` : MvpViewState<View>(), View {

    override fun updateContent(avatarContent: AvatarContent) {
        val command = UpdateContentCommand(avatarContent)
        // beforeApply lets the strategy record the command before any view sees it. This happens
        // even with no views attached, which is how a call made while detached still reaches a
        // view later.
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as View
                view.updateContent(avatarContent)
            }
            // afterApply runs only when at least one view received the call. For the one-shot
            // launch commands, this is where the strategy drops them from the queue.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: with no view attached, the camera command stays queued after beforeApply. A view
     * that attaches next gets startCamera once, and afterwards the command is removed.
     */
    override fun startCamera(requestCode: Int, avatarUri: Uri) {
        val command = StartCameraCommand(requestCode, avatarUri)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as View
                view.startCamera(requestCode, avatarUri)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    override fun startImagePicker(requestCode: Int) {
        val command = StartImagePickerCommand(requestCode)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator: Iterator<*> = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as View
                view.startImagePicker(requestCode)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the request code so a queued launch can be replayed to a later view with its original
     * arguments.
     */
    inner class StartImagePickerCommand(@JvmField val requestCode: Int) :
        ViewCommand<View>("startImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: View) {
            view.startImagePicker(requestCode)
        }
    }

    /**
     * Carries the request code and target Uri together, so a replayed launch writes to the same
     * location the presenter chose.
     */
    inner class StartCameraCommand(@JvmField val requestCode: Int, @JvmField val avatarUri: Uri) :
        ViewCommand<View>("startCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: View) {
            view.startCamera(requestCode, avatarUri)
        }
    }

    /**
     * Tagged with AddToEndSingleStrategy, so each new update replaces any earlier update of the
     * same command class in the queue.
     */
    inner class UpdateContentCommand(@JvmField val avatarContent: AvatarContent) :
        ViewCommand<View>("updateContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: View) {
            view.updateContent(avatarContent)
        }
    }
}

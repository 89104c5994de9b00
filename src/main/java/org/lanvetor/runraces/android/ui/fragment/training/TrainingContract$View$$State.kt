/*
 * Carries TrainingContract.View calls through Moxy's MvpViewState. Each View method wraps its
 * arguments in a command object and registers it in mViewCommands. It then calls every attached
 * view directly and reports the command applied. The strategy given to each command decides what
 * stays in the queue for views that attach later. AddToEndSingle keeps the newest command of each
 * kind, and OneExecution drops a command once it has run.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import org.lanvetor.runraces.android.ui.fragment.training.TrainingContract.View

// Moxy resolves the view state by this generated class name
open class `TrainingContract$View$$State` : MvpViewState<View>(), View {

    /**
     * Under AddToEndSingle a new command of this kind replaces the older queued one, so only the
     * latest survives.
     */
    inner class ShowStartButtonCommand : ViewCommand<View>("showStartButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: View) {
            view.showStartButton()
        }

    }

    /**
     * The message travels inside the command, so a view that attaches before delivery shows the
     * same text.
     */
    inner class ShowErrorMessageCommand(@JvmField val message: String) : ViewCommand<View>("showErrorMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: View) {
            view.showErrorMessage(message)
        }

    }

    /**
     * Null distance or duration are stored and passed on unchanged. Only the newest pair is kept
     * for replay.
     */
    inner class ShowTrainingInfoCommand(@JvmField val distance: Double?, @JvmField val duration: Int?) : ViewCommand<View>("showTrainingInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: View) {
            view.showTrainingInfo(distance, duration)
        }


    }

    /**
     * This command stays queued, so each view that attaches later receives this call again.
     */
    inner class RequestLocationPermissionsIfNotGrantedCommand : ViewCommand<View>("requestLocationPermissionsIfNotGranted", AddToEndSingleStrategy::class.java) {

        override fun apply(view: View) {
            view.requestLocationPermissionsIfNotGranted()
        }

    }

    inner class ShowStopAndResumeButtonsCommand : ViewCommand<View>("showStopAndResumeButtons", AddToEndSingleStrategy::class.java) {

        override fun apply(view: View) {
            view.showStopAndResumeButtons()
        }

    }

    inner class ShowPauseButtonCommand : ViewCommand<View>("showPauseButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: View) {
            view.showPauseButton()
        }

    }

    /**
     * One-execution: it is removed after reaching a view, so a recreated view does not stop the
     * service a second time.
     */
    inner class StopForegroundServiceCommand : ViewCommand<View>("stopForegroundService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: View) {
            view.stopForegroundService()
        }

    }


    /**
     * trainingId is held in the command, so a view attached after this call still starts the
     * service for the same training.
     */
    inner class StartForegroundServiceCommand(@JvmField val trainingId: String) : ViewCommand<View>("startForegroundService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: View) {
            view.startForegroundService(trainingId)
        }

    }

    override fun requestLocationPermissionsIfNotGranted() {
        val viewCommand: ViewCommand<View> = RequestLocationPermissionsIfNotGrantedCommand()
        mViewCommands.beforeApply(viewCommand)
        // With no view attached, both delivery and afterApply are skipped. The command stays
        // queued, including a one-execution one, and reaches the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.requestLocationPermissionsIfNotGranted()
        }
        // afterApply lets the strategy remove one-execution commands now that they have run.
        // AddToEndSingle ones remain for replay.
        mViewCommands.afterApply(viewCommand)
    }

    override fun showStartButton() {
        val viewCommand: ViewCommand<View> = ShowStartButtonCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showStartButton()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The button commands are distinct kinds, so they coexist in the queue. Start, then pause,
     * then start gives [start], then [start, pause], then [pause, start], and a replay ends on the
     * start button.
     */
    override fun showPauseButton() {
        val viewCommand: ViewCommand<View> = ShowPauseButtonCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPauseButton()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showStopAndResumeButtons() {
        val viewCommand: ViewCommand<View> = ShowStopAndResumeButtonsCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showStopAndResumeButtons()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun startForegroundService(trainingId: String) {
        val viewCommand: ViewCommand<View> = StartForegroundServiceCommand(trainingId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startForegroundService(trainingId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun stopForegroundService() {
        val viewCommand: ViewCommand<View> = StopForegroundServiceCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.stopForegroundService()
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each call replaces the queued info, so a view attached later sees only the last distance and
     * duration.
     */
    override fun showTrainingInfo(distance: Double?, duration: Int?) {
        val viewCommand: ViewCommand<View> = ShowTrainingInfoCommand(distance, duration)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTrainingInfo(distance, duration)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the button commands, this one is not kept after delivery, so a rotation does not show
     * the error twice.
     */
    override fun showErrorMessage(message: String) {
        val viewCommand: ViewCommand<View> = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

}

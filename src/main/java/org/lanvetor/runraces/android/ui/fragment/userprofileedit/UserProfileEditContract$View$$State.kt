/*
 * Records each call on the edit-profile view as a command object and forwards it to every attached
 * view, so the Moxy framework can replay state to views that attach later. Each interface method
 * builds its command and hands it to mViewCommands before touching any view. It then calls the
 * same method on each view in mViews. The inner command classes carry the arguments plus a
 * strategy class that decides how long a command stays queued for replay.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `UserProfileEditContract$View$$State` :
    MvpViewState<UserProfileEditContract.View>(),
    UserProfileEditContract.View {

    /**
     * Every method here follows one pattern: beforeApply queues the command under its strategy,
     * the views are called directly, and afterApply lets the strategy drop the command once it has
     * run. With AddToEndSingleStrategy a new setName replaces any earlier one, so a view attaching
     * later receives only the latest name; for example, setName("A") followed by setName(null)
     * replays just null.
     */
    override fun setName(text: String?) {
        val command = SetNameCommand(text)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // and is delivered when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setName(text)
        }

        // For the set commands, afterApply leaves the command queued, since their strategy keeps
        // the latest value for replay.
        mViewCommands.afterApply(command)
    }

    override fun setBirthDateText(text: String?) {
        val command = SetBirthDateTextCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBirthDateText(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEmail(text: String?) {
        val command = SetEmailCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEmail(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGender(text: String?) {
        val command = SetGenderCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGender(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCountry(text: String?) {
        val command = SetCountryCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCountry(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setTrainingLevel(text: String?) {
        val command = SetTrainingLevelCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTrainingLevel(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This uses OneExecutionStateStrategy: afterApply removes the command once the attached views
     * have run it, so it is never replayed. If no view is attached, the command waits in the queue
     * and runs once on the next attach.
     */
    override fun requestTextInputValues() {
        val command = RequestTextInputValuesCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.requestTextInputValues()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Messages follow the same one-shot rule, so a re-attached view does not show an already
     * delivered error again.
     */
    override fun showErrorMessage(message: String) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showSuccessMessage(message: String) {
        val command = ShowSuccessMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSuccessMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each preloader command class keeps only its own latest call, and a new call moves that
     * command to the end of the queue. When both showPreloader and hidePreloader are queued,
     * replay therefore ends with whichever of the two was called last.
     */
    override fun showPreloader() {
        val command = ShowPreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPreloader()
        }

        mViewCommands.afterApply(command)
    }

    override fun hidePreloader() {
        val command = HidePreloaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hidePreloader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first argument is the command's tag, here the method name; apply simply repeats the view
     * call when the queue is replayed.
     */
    inner class HidePreloaderCommand :
        ViewCommand<UserProfileEditContract.View>(
            "hidePreloader",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.hidePreloader()
        }
    }

    inner class ShowPreloaderCommand :
        ViewCommand<UserProfileEditContract.View>(
            "showPreloader",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.showPreloader()
        }
    }

    /**
     * Holds the message so that a view attached after the call still receives it once.
     */
    inner class ShowSuccessMessageCommand(val message: String) :
        ViewCommand<UserProfileEditContract.View>(
            "showSuccessMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.showSuccessMessage(message)
        }
    }

    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<UserProfileEditContract.View>(
            "showErrorMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.showErrorMessage(message)
        }
    }

    /**
     * Carries no data and is one-shot, like the message commands.
     */
    inner class RequestTextInputValuesCommand :
        ViewCommand<UserProfileEditContract.View>(
            "requestTextInputValues",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.requestTextInputValues()
        }
    }

    /**
     * The set commands keep nullable text, so a cleared value of null is replayed as well as a set
     * one.
     */
    inner class SetTrainingLevelCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setTrainingLevel",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setTrainingLevel(text)
        }
    }

    inner class SetCountryCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setCountry",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setCountry(text)
        }
    }

    inner class SetGenderCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setGender",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setGender(text)
        }
    }

    inner class SetEmailCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setEmail",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setEmail(text)
        }
    }

    inner class SetBirthDateTextCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setBirthDateText",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setBirthDateText(text)
        }
    }

    /**
     * Mirrors setName; replaying it restores the name text on a newly attached view.
     */
    inner class SetNameCommand(val text: String?) :
        ViewCommand<UserProfileEditContract.View>(
            "setName",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: UserProfileEditContract.View) {
            view.setName(text)
        }
    }
}

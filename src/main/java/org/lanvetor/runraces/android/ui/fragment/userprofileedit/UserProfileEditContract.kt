/*
 * Declares the edit-profile MVP contract: View lists what the presenter may push to the screen,
 * and Presenter lists the user actions the screen reports back. The StateStrategyType annotations
 * choose how each call is kept for replay, and the State class in this package mirrors them.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Date

import org.lanvetor.runraces.android.ui.fragment.avatarselector.AvatarSelectorContract
import org.lanvetor.runraces.android.ui.fragment.base.BaseDisposablePresenter
import org.lanvetor.runraces.android.ui.fragment.base.view.ViewWithPreloader

interface UserProfileEditContract {
    /**
     * This interface-level default means every setter keeps only its latest call for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    interface View : MvpView, ViewWithPreloader {
        fun setName(text: String?)
        fun setBirthDateText(text: String?)
        fun setEmail(text: String?)
        fun setGender(text: String?)
        fun setCountry(text: String?)
        fun setTrainingLevel(text: String?)

        /**
         * Overrides the default so these calls run once and are not replayed.
         */
        @StateStrategyType(OneExecutionStateStrategy::class)
        fun requestTextInputValues()

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showErrorMessage(message: String)

        @StateStrategyType(OneExecutionStateStrategy::class)
        fun showSuccessMessage(message: String)
    }

    /**
     * Concrete presenters implement every handler below, and the view calls them in response to
     * user input.
     */
    abstract class Presenter : BaseDisposablePresenter<View>() {
        abstract fun onNameChanged(name: String)
        abstract fun onBirthDateSelected(date: Date)
        abstract fun onGenderButtonClicked()
        abstract fun onCountryButtonClicked()
        abstract fun onTrainingLevelButtonClicked()
        abstract fun onChangePasswordButtonClicked()
        abstract fun onBackButtonClicked()
        abstract fun onSaveButtonClicked()
        abstract fun handleTextInputValues(name: String)
        abstract fun getCurrentBirthDate(): Date?

        var avatarSelectorPresenterInput: AvatarSelectorContract.Presenter.Input? = null
    }
}

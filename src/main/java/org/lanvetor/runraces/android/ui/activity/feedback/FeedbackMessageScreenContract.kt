/*
 * Pairs the feedback screen's View and Presenter. The View also inherits ErrorView, whose
 * showErrorMessage(String, Boolean) the activity implements beside the resource-id overload here.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import android.support.annotation.StringRes

import org.lanvetor.runraces.android.ui.BasePresenter
import org.lanvetor.runraces.android.ui.tools.ErrorView

interface FeedbackMessageScreenContract {

    interface View : ErrorView {
        fun clearInputFields()
        fun showErrorMessage(@StringRes stringResId: Int)
        fun showSuccessMessage()
    }

    interface Presenter : BasePresenter {
        fun onSendButtonClicked(email: String, message: String)
    }
}

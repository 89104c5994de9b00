/*
 * Checks the feedback form and sends it through FeedbackService, reporting each outcome to the
 * View. The checks run in order and stop at the first failure, so only a fully valid form reaches
 * the network call. On success, the form is cleared, a confirmation is shown and an analytics
 * event is logged.
 */
package org.lanvetor.runraces.android.ui.activity.feedback

import android.util.Patterns

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackMessageParams
import org.lanvetor.runraces.android.data.entities.feedback.FeedbackService
import org.lanvetor.runraces.android.extensions.getUserMessage

import timber.log.Timber

@FeedbackMessageScope
class FeedbackMessagePresenter @Inject constructor(
        private val view: FeedbackMessageScreenContract.View,
        private val feedbackService: FeedbackService,
        private val analyticsService: AnalyticsService
) : FeedbackMessageScreenContract.Presenter {

    override fun onSendButtonClicked(email: String, message: String) {
        if (email.isBlank()) {
            view.showErrorMessage(R.string.feedback_message_screen_email_is_empty)
            return
        }

        // This runs only after the blank check. For example, "abc" gets the incorrect-email
        // message, while "  " gets the empty-email one.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showErrorMessage(R.string.feedback_message_screen_email_incorrect)
            return
        }

        if (message.isBlank()) {
            view.showErrorMessage(R.string.feedback_message_screen_message_is_empty)
            return
        }

        feedbackService.sendFeedbackMessage(FeedbackMessageParams(email, message))
                .subscribe({
                    view.clearInputFields()
                    view.showSuccessMessage()
                    analyticsService.logEvent(AnalyticsConstants.Events.EVENT_FEEDBACK_MESSAGE_SENT)
                }, { e ->
                    Timber.e(e)
                    // An error with no user message is only logged, and the screen is left
                    // unchanged.
                    e.getUserMessage()?.apply { view.showErrorMessage(this) }
                })

    }

    override fun start() {

    }
}

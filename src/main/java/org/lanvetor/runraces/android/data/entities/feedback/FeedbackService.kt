/*
 * Declares how user feedback is sent, signalling only completion or failure.
 */
package org.lanvetor.runraces.android.data.entities.feedback

import io.reactivex.Completable

interface FeedbackService {
    fun sendFeedbackMessage(feedbackMessageParams: FeedbackMessageParams): Completable
}

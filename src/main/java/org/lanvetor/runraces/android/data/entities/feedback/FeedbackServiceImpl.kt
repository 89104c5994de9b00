/*
 * Turns the user's feedback into a FeedbackMessage tagged with platform and OS version, then posts
 * it through FeedbackResource.
 */
package org.lanvetor.runraces.android.data.entities.feedback

import android.os.Build
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeedbackServiceImpl @Inject constructor(
    private val feedbackResource: FeedbackResource
): FeedbackService {

    override fun sendFeedbackMessage(feedbackMessageParams: FeedbackMessageParams): Completable {
        // Build.VERSION.RELEASE is the device's user-visible Android version string, read at the
        // moment the message is built.
        val feedbackMessage = FeedbackMessage(
            email = feedbackMessageParams.email,
            message = feedbackMessageParams.message,
            platform = "android",
            operatingSystemVersion = Build.VERSION.RELEASE
        )
        // The request runs on the IO scheduler, and completion or error arrives on the Android
        // main thread, so callers can update UI in their callbacks.
        return feedbackResource.sendFeedbackMessage(feedbackMessage)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}

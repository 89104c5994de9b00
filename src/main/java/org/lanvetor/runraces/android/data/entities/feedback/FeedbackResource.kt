/*
 * Retrofit endpoint that posts a FeedbackMessage as the request body, with the path resolved
 * against the configured base URL.
 */
package org.lanvetor.runraces.android.data.entities.feedback

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackResource {

    @POST("feedback/messages")
    fun sendFeedbackMessage(@Body feedbackMessage: FeedbackMessage): Completable

}

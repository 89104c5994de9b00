/*
 * Feedback body posted to the server; only the OS version may be null.
 */
package org.lanvetor.runraces.android.data.entities.feedback

data class FeedbackMessage(
    val email: String,
    val message: String,
    val platform: String,
    val operatingSystemVersion: String?
)

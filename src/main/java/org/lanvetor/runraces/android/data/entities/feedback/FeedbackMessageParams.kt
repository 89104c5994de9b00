/*
 * Holds the user-entered feedback fields, which FeedbackServiceImpl expands into a
 * FeedbackMessage.
 */
package org.lanvetor.runraces.android.data.entities.feedback

data class FeedbackMessageParams(
    val email: String,
    val message: String
)

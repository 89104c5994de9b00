/*
 * Gives UpScreenMessage named helpers for error, warning and success, each forwarding to the
 * static showMessage with a fixed type code and the container to show it in.
 */
package org.lanvetor.runraces.android.ui.other

import android.view.ViewGroup

import io.mobilife.upscreenmessage.UpScreenMessage

// Message types: 1 - error, 2 - warning, 3 - success
fun UpScreenMessage.showErrorMessage(message: String, container: ViewGroup) {
        UpScreenMessage.showMessage(message, 1, container)
}

fun UpScreenMessage.showWarningMessage(message: String, container: ViewGroup) {
        UpScreenMessage.showMessage(message, 2, container)
}

fun UpScreenMessage.showSuccessMessage(message: String, container: ViewGroup) {
        UpScreenMessage.showMessage(message, 3, container)
}

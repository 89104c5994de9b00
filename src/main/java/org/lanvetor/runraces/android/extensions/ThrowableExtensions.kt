/*
 * Turns a Throwable into a message for the user: HTTP and I/O failures map to string resources,
 * and anything else falls back to its localized message, which may be null.
 */
package org.lanvetor.runraces.android.extensions

import java.io.IOException
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import retrofit2.HttpException

fun Throwable.getUserMessage(): String? {
    val application = AppContext.instance
    // The HTTP status is grouped by its hundreds digit, so 404 / 100 = 4 and 503 / 100 = 5 both
    // give the internal-error text; every other status gets the network text.
    return when (this) {
        is HttpException ->
            when {
                (this.code() / 100 == 5 || this.code() / 100 == 4) ->
                    application.getString(R.string.error_message_internal_error_occurred_try_again_later)
                else -> application.getString(R.string.error_message_network_unavailable_check_internet_connection)
            }
        is IOException -> application.getString(R.string.error_message_network_unavailable_check_internet_connection)
        else -> null
    } ?: this.localizedMessage
}

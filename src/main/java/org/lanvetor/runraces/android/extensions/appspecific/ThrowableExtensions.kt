/*
 * Picks a display message for a Throwable: a ServerError keeps its own message, JSON parsing
 * failures and unknown errors get the internal-error text, and other I/O failures get the network
 * text.
 */
package org.lanvetor.runraces.android.extensions.appspecific

import android.util.MalformedJsonException
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.data.network.ServerError

fun Throwable.getErrorMessage(): String? {
    val application = AppContext.instance
    return when {
        this is ServerError -> this.message
        this is JsonProcessingException -> application.getString(R.string.error_message_internal_error_occurred_try_again_later)
        this is MalformedJsonException -> application.getString(R.string.error_message_internal_error_occurred_try_again_later)
        // JsonProcessingException and MalformedJsonException are both IOException subclasses, so
        // they must be checked above this branch or they would get the network message.
        this is IOException -> application.getString(R.string.error_message_network_unavailable_check_internet_connection)
        else -> application.getString(R.string.error_message_internal_error_occurred_try_again_later)
    }
}

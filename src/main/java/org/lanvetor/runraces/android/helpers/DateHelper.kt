/*
 * Holds one date formatter, created lazily in the default locale, that prints dates in UTC rather
 * than device time.
 */
package org.lanvetor.runraces.android.helpers

import java.text.DateFormat
import java.util.TimeZone

object DateHelper {

    val dateFormat: DateFormat by lazy {
        DateFormat.getDateInstance()
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
    }
}

/*
 * Checks email text against Android's built-in address pattern and formats dates with a new
 * SimpleDateFormat on every call, using day.month.year by default.
 */
package org.lanvetor.runraces.android.helpers

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object FormatHelper {

    fun isValidEmail(text: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun getFormattedDate(date: Date): String {
        return getFormattedDate(date, "dd.MM.yyyy")
    }

    /**
     * A null timeZone leaves the formatter's default zone in place, and the pattern uses the
     * default locale.
     */
    fun getFormattedDate(date: Date, format: String, timeZone: TimeZone? = null): String {
        return SimpleDateFormat(format).apply {
            timeZone?.let {
                this.timeZone = it
            }

        }.format(date)
    }
}

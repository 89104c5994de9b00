/*
 * Shared DecimalFormat that prints at most two decimals, so 5.0 prints as "5".
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import java.text.DecimalFormat
import java.text.NumberFormat

internal object NumberFormatterHolder {
    val numberFormat: NumberFormat = DecimalFormat("#.##")
}

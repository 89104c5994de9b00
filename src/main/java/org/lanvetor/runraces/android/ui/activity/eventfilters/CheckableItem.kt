/*
 * Holds one row of a checkable filter list: its label, whether it shows as checked, and whether it
 * can be toggled.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters

data class CheckableItem(
    val title: String,
    val checked: Boolean,
    var enabled: Boolean = true
)

/*
 * Contract for screens that react to Back, reporting the outcome as a Boolean.
 */
package org.lanvetor.runraces.android.ui.navigation

interface BackButtonListener {
    fun onBackPressed(): Boolean
}

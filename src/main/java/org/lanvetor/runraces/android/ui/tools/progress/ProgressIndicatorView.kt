/*
 * View contract for showing and hiding a progress indicator.
 */
package org.lanvetor.runraces.android.ui.tools.progress

interface ProgressIndicatorView {
    fun showProgressIndicator()
    fun hideProgressIndicator()
}

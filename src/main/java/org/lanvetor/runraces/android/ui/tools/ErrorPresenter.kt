/*
 * Presenter contract for handling a tap on the error retry button.
 */
package org.lanvetor.runraces.android.ui.tools

interface ErrorPresenter {
    fun onErrorRetryButtonClicked()
}

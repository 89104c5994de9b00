/*
 * Declares a start hook that every implementing presenter must provide.
 */
package org.lanvetor.runraces.android.ui

interface BasePresenter {
    fun start()
}

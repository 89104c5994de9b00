/*
 * Contract for views that can show and hide a loading preloader.
 */
package org.lanvetor.runraces.android.ui.fragment.base.view

interface ViewWithPreloader {

    fun hidePreloader()

    fun showPreloader()
}

/*
 * Supplies default preloader show and hide for fragments by placing PreloaderFragment in the child
 * fragment manager.
 */
package org.lanvetor.runraces.android.ui.fragment.base.view

import android.support.v4.app.FragmentManager

import org.lanvetor.runraces.android.ui.fragment.preloader.PreloaderFragment

interface FragmentWithPreloader : ViewWithPreloader {

    /**
     * Declared here so that a Fragment implementing this interface satisfies it with its own
     * method.
     */
    fun getChildFragmentManager(): FragmentManager

    override fun hidePreloader() {
        PreloaderFragment.hide(getChildFragmentManager())
    }

    override fun showPreloader() {
        PreloaderFragment.show(getChildFragmentManager())
    }
}

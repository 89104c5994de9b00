/*
 * Hosts the statistics tab. It is built with a name argument, and on container init it replaces
 * the root with the statistics settings screen, passing a flag that was set beforehand.
 */
package org.lanvetor.runraces.android.ui.fragment.tabcontainer

import android.os.Bundle

class StatisticsTabContainerFragment : TabContainerFragment() {

    companion object {
        fun newInstance(name: String) = StatisticsTabContainerFragment().apply {
            val bundle = Bundle()
            bundle.putString("extra_name", name)
            arguments = bundle
        }
    }

    fun setShouldNavigateToStatistics(shouldNavigateToActiveTraining: Boolean) {
        this.shouldNavigateToActiveTraining = shouldNavigateToActiveTraining
    }

    private var shouldNavigateToActiveTraining = false

    override fun initContainer() {
        cicerone.router.replaceScreen("statistics_settings_screen", shouldNavigateToActiveTraining)
        // The flag is reset so it applies only to the first init after it was set; any later init
        // passes false.
        shouldNavigateToActiveTraining = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

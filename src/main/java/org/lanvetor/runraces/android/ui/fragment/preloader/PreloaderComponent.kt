/*
 * Fills PreloaderFragment's injected fields through PreloaderModule's presenter binding.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import dagger.Subcomponent

@Subcomponent(modules = [PreloaderModule::class])
interface PreloaderComponent {
    fun inject(fragment: PreloaderFragment)
}

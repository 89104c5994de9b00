/*
 * Binds the contract's abstract Presenter to the injectable GenderSelectorPresenter, so the
 * fragment's provider yields that class.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import dagger.Module
import dagger.Provides

@Module
class GenderSelectorModule {
    @Provides
    fun presenter(genderSelectorPresenter: GenderSelectorPresenter): GenderSelectorContract.Presenter {
        return genderSelectorPresenter
    }
}

/*
 * Binds the contract's abstract Presenter to ProfilePasswordChangePresenter, which Dagger builds
 * through its injectable constructor, so the fragment's provider yields that implementation.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import dagger.Module
import dagger.Provides

@Module
class ProfilePasswordChangeModule {

    @Provides
    fun presenter(
        profilePasswordChangePresenter: ProfilePasswordChangePresenter
    ): ProfilePasswordChangeContract.Presenter {
        return profilePasswordChangePresenter
    }

}

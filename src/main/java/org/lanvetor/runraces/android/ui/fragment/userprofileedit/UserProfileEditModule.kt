/*
 * Dagger module that supplies UserProfileEditPresenter as UserProfileEditContract.Presenter to the
 * fragment's injected Provider.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import dagger.Module
import dagger.Provides

@Module
class UserProfileEditModule {

    @Provides
    fun presenter(userProfileEditPresenter: UserProfileEditPresenter): UserProfileEditContract.Presenter {
        return userProfileEditPresenter
    }
}

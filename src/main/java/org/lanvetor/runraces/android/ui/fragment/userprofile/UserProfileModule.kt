/*
 * Binds UserProfilePresenter as the implementation Dagger supplies for
 * UserProfileContract.Presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import dagger.Module
import dagger.Provides

@Module
class UserProfileModule {

    @Provides
    fun presenter(userProfilePresenter: UserProfilePresenter): UserProfileContract.Presenter {
        return userProfilePresenter
    }

}

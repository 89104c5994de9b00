/*
 * Binds the contract's abstract Presenter to AvatarActionsPresenter, which Dagger builds through
 * its @Inject constructor.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import dagger.Module
import dagger.Provides
import org.lanvetor.runraces.android.ui.fragment.avataractions.AvatarActionsContract.Presenter

@Module
class AvatarActionsModule {

    @Provides
    fun presenter(avatarActionsPresenter: AvatarActionsPresenter): Presenter = avatarActionsPresenter

}

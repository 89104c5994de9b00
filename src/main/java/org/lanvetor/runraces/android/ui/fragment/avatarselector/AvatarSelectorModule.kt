/*
 * Binds the injected AvatarSelectorPresenter to the contract's presenter type for the fragment's
 * Provider.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import dagger.Module
import dagger.Provides

@Module
class AvatarSelectorModule {

    @Provides
    fun presenter(avatarSelectorPresenter: AvatarSelectorPresenter): AvatarSelectorContract.Presenter =
        avatarSelectorPresenter
}

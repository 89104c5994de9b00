/*
 * Binds LoginPresenter as the LoginContract.Presenter that LoginFragment gets through
 * presenterProvider.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun presenter(loginPresenter: LoginPresenter): LoginContract.Presenter = loginPresenter
}

/*
 * Dagger module that exposes the restore key under the name "restorePasswordKey" and binds
 * NewPasswordPresenter as the screen's presenter contract.
 */
package org.lanvetor.runraces.android.ui.fragment.newpassword

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class NewPasswordModule(private val restoreKey: String) {

    @Provides
    @Named("restorePasswordKey")
    fun restorePasswordKey(): String {
        return restoreKey
    }

    @Provides
    fun presenter(newPasswordPresenter: NewPasswordPresenter): NewPasswordContract.Presenter {
        return newPasswordPresenter
    }
}

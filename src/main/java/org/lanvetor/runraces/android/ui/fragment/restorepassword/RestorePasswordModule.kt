/*
 * Makes Dagger supply RestorePasswordPresenter wherever the abstract
 * RestorePasswordContract.Presenter is injected.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import dagger.Module
import dagger.Provides

@Module
class RestorePasswordModule {
    @Provides
    fun presenter(presenter: RestorePasswordPresenter): RestorePasswordContract.Presenter = presenter
}

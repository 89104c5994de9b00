/*
 * Binds RegistrationPresenter as the implementation Dagger injects wherever
 * RegistrationContract.Presenter is requested.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import dagger.Module
import dagger.Provides

@Module
class RegistrationModule {

    @Provides
    fun presenter(presenter: RegistrationPresenter): RegistrationContract.Presenter = presenter

}

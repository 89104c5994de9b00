/*
 * Tells the MVP library how to create RegistrationFragment's single presenter field and how to
 * attach it to the fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {

    override fun getPresenterFields(): List<PresenterField<RegistrationFragment>> {
        val presenters = ArrayList<PresenterField<RegistrationFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named presenter as a LOCAL presenter of type
     * RegistrationContract.Presenter, with no tag.
     */
    inner class presenterBinder constructor() :
        PresenterField<RegistrationFragment>("presenter", PresenterType.LOCAL, null, RegistrationContract.Presenter::class.java) {

        /**
         * Casts the library's untyped presenter back to the contract type and stores it in the
         * fragment's field.
         */
        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RegistrationContract.Presenter
        }

        /**
         * Creation is delegated to the fragment, so the instance from the Dagger provider is the
         * one that gets used.
         */
        override fun providePresenter(delegateView: RegistrationFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }

    }

}

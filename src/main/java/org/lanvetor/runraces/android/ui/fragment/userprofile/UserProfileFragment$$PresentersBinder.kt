/*
 * Lets the MVP library fill the fragment's presenter field. getPresenterFields returns a single
 * descriptor: providePresenter obtains the presenter from the fragment, and bind assigns it to
 * fragment.presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

/**
 * Tells the MVP library which fragment field receives the presenter and how the presenter is
 * created.
 */
class `UserProfileFragment$$PresentersBinder` : PresenterBinder<UserProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<UserProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<UserProfileFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<UserProfileFragment>("presenter", PresenterType.LOCAL, null, UserProfileContract.Presenter::class.java) {
        override fun bind(fragment: UserProfileFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException unless the presenter that providePresenter returned
            // implements UserProfileContract.Presenter.
            fragment.presenter = presenter as UserProfileContract.Presenter
        }

        override fun providePresenter(fragment: UserProfileFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

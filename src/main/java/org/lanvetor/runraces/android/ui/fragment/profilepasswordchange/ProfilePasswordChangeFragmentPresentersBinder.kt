/*
 * Tells the MVP framework which fragment field holds the presenter and how to create and assign
 * it. The single PresenterField is LOCAL with a null tag and creates the presenter through the
 * fragment's providePresenter. bind casts the result to the contract's Presenter type before
 * storing it in the fragment's presenter property.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfilePasswordChangeFragment$$PresentersBinder`()
    : PresenterBinder<ProfilePasswordChangeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfilePasswordChangeFragment>> {
        val list = mutableListOf<PresenterField<ProfilePasswordChangeFragment>>()
        list.add(presenterBinder())
        return list
    }

    class presenterBinder()
        : PresenterField<ProfilePasswordChangeFragment>("presenter", PresenterType.LOCAL, null, ProfilePasswordChangeContract.Presenter::class.java) {

        override fun bind(target: ProfilePasswordChangeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePasswordChangeContract.Presenter
        }

        override fun providePresenter(delegated: ProfilePasswordChangeFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}

/*
 * Tells the MVP library how to fill LoginFragment's presenter field. There is one local, untagged
 * presenter of type LoginContract.Presenter, created by the fragment's own providePresenter and
 * assigned back through bind.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    override fun getPresenterFields(): List<PresenterField<LoginFragment>> {
        val presenters = ArrayList<PresenterField<LoginFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<LoginFragment>("presenter", PresenterType.LOCAL, null, LoginContract.Presenter::class.java) {

        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a LoginContract.Presenter.
            target.presenter = presenter as LoginContract.Presenter
        }

        /**
         * Calls into the fragment, so presenterProvider must be injected by then.
         */
        override fun providePresenter(delegateView: LoginFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}

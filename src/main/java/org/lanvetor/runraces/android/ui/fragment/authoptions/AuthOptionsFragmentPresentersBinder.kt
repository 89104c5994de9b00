/*
 * Connects AuthOptionsFragment's presenter property to Moxy. providePresenter uses the fragment's
 * injected Provider, so AuthOptionsFragment.onCreate injects before super.onCreate. bind stores
 * the instance Moxy keeps, cast to AuthOptionsContract.Presenter. The LOCAL type keeps the
 * presenter to this fragment rather than sharing it with other views.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `AuthOptionsFragment$$PresentersBinder` : PresenterBinder<AuthOptionsFragment>() {

    override fun getPresenterFields(): List<PresenterField<AuthOptionsFragment>> {
        val presenters = ArrayList<PresenterField<AuthOptionsFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<AuthOptionsFragment>("presenter", PresenterType.LOCAL, null, AuthOptionsContract.Presenter::class.java) {

        override fun bind(target: AuthOptionsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthOptionsContract.Presenter
        }

        override fun providePresenter(delegateView: AuthOptionsFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}

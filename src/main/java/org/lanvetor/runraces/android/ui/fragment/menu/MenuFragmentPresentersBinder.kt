/*
 * Tells Moxy how to fill MenuFragment.presenter. getPresenterFields returns one field descriptor,
 * which asks the fragment for a new presenter through providePresenter and casts and assigns the
 * presenter Moxy supplies. PresenterType.LOCAL scopes that presenter to this fragment rather than
 * sharing it globally.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MenuFragment$$PresentersBinder` : PresenterBinder<MenuFragment>() {

    inner class presenterBinder : PresenterField<MenuFragment>("presenter", PresenterType.LOCAL, null, MenuContract.Presenter::class.java) {

        override fun bind(fragment: MenuFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as MenuContract.Presenter
        }

        override fun providePresenter(fragment: MenuFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<MenuFragment>> {
        val presenters = ArrayList<PresenterField<MenuFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

}

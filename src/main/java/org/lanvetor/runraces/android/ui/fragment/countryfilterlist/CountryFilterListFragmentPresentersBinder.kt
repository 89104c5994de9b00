/*
 * Connects the fragment's presenter property to Moxy. Moxy reads the one field description from
 * getPresenterFields and gets an instance through the fragment's providePresenter, which draws it
 * from the Dagger provider. It then calls bind, which stores that instance in the fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.countryfilterlist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CountryFilterListFragment$$PresentersBinder` :
    PresenterBinder<CountryFilterListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CountryFilterListFragment>> {
        val list = ArrayList<PresenterField<CountryFilterListFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<CountryFilterListFragment>(
        "presenter", PresenterType.LOCAL, null,
        CountryFilterListContract.Presenter::class.java) {

        override fun bind(target: CountryFilterListFragment, presenter: MvpPresenter<*>) {
            // This cast throws at runtime if providePresenter ever returns a presenter of another
            // type.
            target.presenter = presenter as CountryFilterListContract.Presenter
        }

        override fun providePresenter(target: CountryFilterListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}

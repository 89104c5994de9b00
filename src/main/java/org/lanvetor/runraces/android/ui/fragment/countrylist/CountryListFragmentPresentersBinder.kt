/*
 * Tells Moxy which CountryListFragment field holds a presenter and how to fill it. The single
 * field, named presenter, is LOCAL and has no tag. Its presenter comes from the fragment's
 * providePresenter and is assigned with a cast.
 */
package org.lanvetor.runraces.android.ui.fragment.countrylist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `CountryListFragment$$PresentersBinder` : PresenterBinder<CountryListFragment>() {

    override fun getPresenterFields(): List<PresenterField<CountryListFragment>> {
        val presenterFields = ArrayList<PresenterField<CountryListFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The name must match the fragment's presenter field. bind casts to
     * CountryListContract.Presenter, so a presenter of any other type throws ClassCastException.
     */
    inner class presenterBinder : PresenterField<CountryListFragment>("presenter", PresenterType.LOCAL, null, CountryListContract.Presenter::class.java) {
        override fun bind(fragment: CountryListFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as CountryListContract.Presenter
        }

        override fun providePresenter(fragment: CountryListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

/*
 * Moxy presenter binder for CountryMonthsEventsFragment. It exposes one presenter field, named
 * "presenter". Moxy uses providePresenter to create the presenter and bind to assign it to the
 * fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.CountryMonthsEventsContract.Presenter

class `CountryMonthsEventsFragment$$PresentersBinder` : PresenterBinder<CountryMonthsEventsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CountryMonthsEventsFragment>> {
        val list = ArrayList<PresenterField<CountryMonthsEventsFragment>>()
        list.add(presenterBinder())
        return list
    }

    /**
     * PresenterType.LOCAL with a null tag means the presenter belongs to this fragment instance
     * and is not shared by tag.
     */
    inner class presenterBinder : PresenterField<CountryMonthsEventsFragment>("presenter", PresenterType.LOCAL, null, Presenter::class.java) {
        override fun bind(fragment: CountryMonthsEventsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns the fragment's
            // CountryMonthsEventsContract.Presenter.
            fragment.presenter = presenter as Presenter
        }

        override fun providePresenter(fragment: CountryMonthsEventsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }

}

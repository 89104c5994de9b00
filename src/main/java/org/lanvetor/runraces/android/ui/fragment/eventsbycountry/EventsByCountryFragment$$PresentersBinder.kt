/*
 * Tells the MVP library how to create and attach EventsByCountryFragment's one presenter field.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `EventsByCountryFragment$$PresentersBinder` : PresenterBinder<EventsByCountryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in EventsByCountryFragment>> {
        val list = ArrayList<PresenterField<in EventsByCountryFragment>>()
        list.add(presenterBinder())
        return list
    }

    /**
     * The field is bound as a LOCAL presenter with no explicit tag. Creation is handed to the
     * fragment's providePresenter, so the instance comes from its injected Provider.
     */
    inner class presenterBinder : PresenterField<EventsByCountryFragment>("presenter", PresenterType.LOCAL, null, EventsByCountryContract.Presenter::class.java) {
        override fun bind(target: EventsByCountryFragment, presenter: MvpPresenter<*>) {
            // The cast fails if anything other than an EventsByCountryContract.Presenter is
            // supplied.
            target.presenter = presenter as EventsByCountryContract.Presenter
        }

        override fun providePresenter(fragment: EventsByCountryFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

/*
 * Tells the MVP library how to fill EventsMapFragment.presenter. It reports one local presenter
 * field. That field gets its instance from the fragment's providePresenter and stores it by
 * casting to the contract type.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EventsMapFragment$$PresentersBinder`: PresenterBinder<EventsMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EventsMapFragment>> {
        val presenterFields = mutableListOf<PresenterField<EventsMapFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * LOCAL with a null tag, so presenters are kept per fragment instance, not shared; the cast
     * fails if another presenter type is supplied.
     */
    inner class presenterBinder() : PresenterField<EventsMapFragment>("presenter", PresenterType.LOCAL, null, EventsMapContract.Presenter::class.java) {
        override fun bind(target: EventsMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EventsMapContract.Presenter
        }

        override fun providePresenter(delegateTarget: EventsMapFragment): MvpPresenter<*> {
            return  delegateTarget.providePresenter()
        }

    }
}

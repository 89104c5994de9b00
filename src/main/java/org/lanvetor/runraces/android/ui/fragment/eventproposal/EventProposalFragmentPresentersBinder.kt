/*
 * Tells Moxy which field of EventProposalFragment holds a presenter and how to create and assign
 * it. The one field is local and has no tag. Its presenter is created through the fragment's
 * providePresenter, and bind then writes it into the fragment's presenter field.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `EventProposalFragment$$PresentersBinder` : PresenterBinder<EventProposalFragment>() {

    override fun getPresenterFields(): List<PresenterField<in EventProposalFragment>> {
        return ArrayList<PresenterField<in EventProposalFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder :
        PresenterField<EventProposalFragment>("presenter", PresenterType.LOCAL, null, EventProposalContract.Presenter::class.java) {

        override fun bind(target: EventProposalFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an EventProposalContract.Presenter.
            target.presenter = presenter as EventProposalContract.Presenter
        }

        override fun providePresenter(target: EventProposalFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}

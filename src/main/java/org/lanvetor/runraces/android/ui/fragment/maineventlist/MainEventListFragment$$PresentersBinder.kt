/*
 * Lets the MVP library create the fragment's presenter and hand it back to the fragment. It
 * registers one LOCAL field named "presenter", with a null tag, typed as the contract presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `MainEventListFragment$$PresentersBinder`: PresenterBinder<MainEventListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in MainEventListFragment>> {
        val presenters: MutableList<PresenterField<in MainEventListFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<MainEventListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MainEventListContract.Presenter::class.java) {
        override fun bind(target: MainEventListFragment?, presenter: MvpPresenter<*>?) {
            // The cast holds only because the library gives back the presenter that
            // providePresenter created.
            target!!.presenter = presenter as MainEventListContract.Presenter
        }

        override fun providePresenter(delegateTarget: MainEventListFragment?): MvpPresenter<*> {
            // Defers to the fragment, which takes the instance from its injected Provider.
            return delegateTarget!!.providePresenter()
        }
    }
}

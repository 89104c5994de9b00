/*
 * Tells Moxy how to fill GenderSelectorFragment's presenter field. getPresenterFields returns one
 * field binder, which creates the presenter through the fragment's providePresenter and stores it
 * back through bind.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GenderSelectorFragment$$PresentersBinder` : PresenterBinder<GenderSelectorFragment>() {
    override fun getPresenterFields(): List<PresenterField<GenderSelectorFragment>> {
        val presenters = ArrayList<PresenterField<GenderSelectorFragment>>()
        presenters.add(presenterBinder())

        return presenters
    }


    /**
     * Describes the field named presenter as a LOCAL presenter with no tag, typed by the
     * contract's Presenter class.
     */
    inner class presenterBinder : PresenterField<GenderSelectorFragment> (
        "presenter",
        PresenterType.LOCAL,
        null,
        GenderSelectorContract.Presenter::class.java
    ) {
        override fun bind(target: GenderSelectorFragment?, presenter: MvpPresenter<*>?) {
            // Throws unless target is non-null and presenter is the contract's Presenter type.
            target!!.presenter = presenter as GenderSelectorContract.Presenter
        }

        override fun providePresenter(delegated: GenderSelectorFragment?): MvpPresenter<*> {
            return delegated!!.providePresenter()
        }
    }
}

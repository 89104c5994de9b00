/*
 * Connects Moxy to RestorePasswordFragment. It tells Moxy the fragment has one presenter field,
 * how to create the presenter and how to assign it back. Moxy creates the presenter by calling the
 * fragment's providePresenter, and bind then stores the result in the fragment's presenter field.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `RestorePasswordFragment$$PresentersBinder` : PresenterBinder<RestorePasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RestorePasswordFragment>> {
        val presenters = ArrayList<PresenterField<RestorePasswordFragment>>()
        presenters.add(this.presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter". It is a LOCAL presenter with a null tag, and its type
     * is RestorePasswordContract.Presenter.
     */
    inner class presenterBinder : PresenterField<RestorePasswordFragment>(
        "presenter", PresenterType.LOCAL, null, RestorePasswordContract.Presenter::class.java) {

        public override fun bind(target: RestorePasswordFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter only returns
            // RestorePasswordContract.Presenter instances.
            target.presenter = presenter as RestorePasswordContract.Presenter
        }

        override fun providePresenter(target: RestorePasswordFragment): MvpPresenter<*> {
            // Delegates to the fragment, which takes a fresh instance from the Dagger Provider.
            return target.providePresenter()
        }
    }

}

/*
 * Tells the MVP library how to fill PreloaderFragment's presenter field. There is one local,
 * untagged presenter, made by the fragment's providePresenter and assigned back through bind.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `PreloaderFragment$$PresentersBinder` : PresenterBinder<PreloaderFragment>() {

    override fun getPresenterFields(): List<PresenterField<PreloaderFragment>> {
        val presenters = ArrayList<PresenterField<PreloaderFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<PreloaderFragment>("presenter", PresenterType.LOCAL, null, PreloaderContract.Presenter::class.java) {

        override fun bind(target: PreloaderFragment, presenter: MvpPresenter<*>) {
            // The cast holds since providePresenter is typed PreloaderContract.Presenter.
            target.presenter = presenter as PreloaderContract.Presenter
        }

        /**
         * Reads presenterProvider, so the fragment must be injected before the presenter is
         * created.
         */
        override fun providePresenter(delegateView: PreloaderFragment): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}

/*
 * Registers one Moxy presenter field named "presenter" on TrainingMapFragment as a LOCAL presenter
 * with no tag. Moxy gets the instance through the fragment's providePresenter and writes it back
 * into fragment.presenter after casting it to TrainingMapContract.Presenter.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TrainingMapFragment$$PresentersBinder` : PresenterBinder<TrainingMapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TrainingMapFragment>> {
        return arrayListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TrainingMapFragment>("presenter", PresenterType.LOCAL, null, TrainingMapContract.Presenter::class.java) {
        override fun bind(fragment: TrainingMapFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands back a presenter that does not implement
            // TrainingMapContract.Presenter.
            fragment.presenter = presenter as TrainingMapContract.Presenter
        }

        override fun providePresenter(fragment: TrainingMapFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

/*
 * Registers with the MVP library one local presenter field on StatisticsFragment, named
 * "presenter" and with no tag; the library creates the instance through the fragment's
 * providePresenter and hands it back through bind.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StatisticsFragment$$PresentersBinder` : PresenterBinder<StatisticsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<StatisticsFragment>> {
        val presenterFields = ArrayList<PresenterField<StatisticsFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<StatisticsFragment>("presenter", PresenterType.LOCAL, null, StatisticsContract.Presenter::class.java) {
        override fun bind(targetObject: StatisticsFragment, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter only returns StatisticsContract.Presenter
            // instances.
            targetObject.presenter = presenter as StatisticsContract.Presenter
        }

        override fun providePresenter(delegated: StatisticsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

/*
 * Describes StatisticsMapFragment's presenter field to Moxy. The list holds one PresenterField,
 * named presenter, of local type and with no tag.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StatisticsMapFragment$$PresentersBinder` : PresenterBinder<StatisticsMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<StatisticsMapFragment>> {
        val list: MutableList<PresenterField<StatisticsMapFragment>> = mutableListOf()
        list.add(presenterBinder())

        return list
    }

    /**
     * bind writes the created presenter into the fragment's field, and providePresenter hands
     * creation to the fragment, so the instance comes from Dagger.
     */
    inner class presenterBinder : PresenterField<StatisticsMapFragment>("presenter", PresenterType.LOCAL, null as String?, StatisticsMapContract.Presenter::class.java) {

        public override fun bind(target: StatisticsMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = (presenter as StatisticsMapContract.Presenter)
        }

        public override fun providePresenter(delegated: StatisticsMapFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

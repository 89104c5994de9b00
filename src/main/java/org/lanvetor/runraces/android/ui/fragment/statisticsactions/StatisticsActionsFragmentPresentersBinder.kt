/*
 * Tells Moxy which presenter fields StatisticsActionsFragment has and how to fill them. Its single
 * entry names the presenter property and marks it LOCAL, tying the presenter to this fragment
 * rather than sharing it globally. New presenters are obtained from the fragment's
 * providePresenter. They are then assigned back to the fragment through a cast.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binder for [StatisticsActionsFragment]
 */
class `StatisticsActionsFragment$$PresentersBinder` : PresenterBinder<StatisticsActionsFragment>() {

    override fun getPresenterFields(): List<PresenterField<StatisticsActionsFragment>> {
        val presenterFields = ArrayList<PresenterField<StatisticsActionsFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<StatisticsActionsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        StatisticsActionsContract.Presenter::class.java
    ) {

        override fun bind(target: StatisticsActionsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the supplied presenter is not a
            // StatisticsActionsContract.Presenter.
            target.presenter = presenter as StatisticsActionsContract.Presenter
        }

        override fun providePresenter(delegateTarget: StatisticsActionsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}

/*
 * Lets the MVP library fill the fragment's presenter field. getPresenterFields returns a single
 * field descriptor. Its providePresenter asks the fragment for the presenter, and its bind writes
 * that presenter back into the fragment.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

/**
 * Tells the MVP library which fragment field receives the presenter and how the presenter is
 * created.
 */
class `TrainingLevelSelectorFragment$$PresentersBinder` : PresenterBinder<TrainingLevelSelectorFragment>() {

    override fun getPresenterFields(): List<PresenterField<TrainingLevelSelectorFragment>> {
        val presenterFields = ArrayList<PresenterField<TrainingLevelSelectorFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The cast in bind only succeeds if fragment.providePresenter returns an implementation of
     * TrainingLevelSelectorContract.Presenter; any other type fails with ClassCastException.
     */
    inner class presenterBinder : PresenterField<TrainingLevelSelectorFragment>("presenter", PresenterType.LOCAL, null, TrainingLevelSelectorContract.Presenter::class.java) {
        override fun bind(fragment: TrainingLevelSelectorFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as TrainingLevelSelectorContract.Presenter
        }

        override fun providePresenter(fragment: TrainingLevelSelectorFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

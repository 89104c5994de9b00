/*
 * Registers the fragment's single presenter field with Moxy. getPresenterFields returns one LOCAL
 * PresenterField named "presenter" with a null tag. That field creates the presenter through the
 * fragment's providePresenter and assigns it back to fragment.presenter in bind.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TrainingFragment$$PresentersBinder` : PresenterBinder<TrainingFragment>()  {
  override fun getPresenterFields(): MutableList<PresenterField<TrainingFragment>> {
    val presenters = ArrayList<PresenterField<TrainingFragment>>()
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder : PresenterField<TrainingFragment>(
     "presenter", PresenterType.LOCAL, null, TrainingContract.Presenter::class.java
  )  {
    override fun bind(fragment: TrainingFragment, presenter: MvpPresenter<*>?) {
        fragment.presenter = presenter as TrainingContract.Presenter
    }

    override fun providePresenter(fragment: TrainingFragment): MvpPresenter<*> {
        return fragment.providePresenter()
    }
  }
}

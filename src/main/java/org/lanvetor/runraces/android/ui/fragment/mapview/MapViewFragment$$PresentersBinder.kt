/*
 * Tells Moxy how to create and assign MapViewFragment's one presenter. The single field entry gets
 * an instance from the fragment's providePresenter and writes it into the fragment's presenter
 * property.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MapViewFragment$$PresentersBinder` : PresenterBinder<MapViewFragment>() {

    inner class presenterBinder : PresenterField<MapViewFragment>("presenter", PresenterType.LOCAL, null, MapViewContract.Presenter::class.java) {

        override fun bind(target: MapViewFragment, presenter: MvpPresenter<*>) {
            // The cast throws at runtime if the supplied presenter is not a
            // MapViewContract.Presenter.
            target.presenter = presenter as MapViewContract.Presenter
        }

        override fun providePresenter(delegated: MapViewFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MapViewFragment>> {
        val presenters: MutableList<PresenterField<MapViewFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }
}

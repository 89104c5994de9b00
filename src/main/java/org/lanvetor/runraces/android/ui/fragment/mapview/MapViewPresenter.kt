/*
 * Map screen presenter built by Dagger with a Cicerone Router; its first-attach hook only calls
 * the base class.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.terrakok.cicerone.Router

@InjectViewState
class MapViewPresenter @Inject constructor(private val router: Router) :
    MapViewContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }
}

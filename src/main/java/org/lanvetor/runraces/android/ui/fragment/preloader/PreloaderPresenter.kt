/*
 * When the preloader is cancelled, router.exit leaves the screen that was waiting; no view
 * commands are ever sent.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.terrakok.cicerone.Router

@InjectViewState
class PreloaderPresenter @Inject constructor(private val router: Router) : PreloaderContract.Presenter() {

    override fun onBackPressed() {
        router.exit()
    }
}

/*
 * On the first view attach, tells the Cicerone router to replace the current screen with the
 * injected start screen and its data, so this runs once per presenter and not on every reattach.
 */
package org.lanvetor.runraces.android.ui.activity.container

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import ru.terrakok.cicerone.Router

@InjectViewState
class ContainerScreenPresenter @Inject constructor(
        private val router: Router,
        @Named("start_screen") private val startScreen: String?,
        @Named("start_screen_data") private val startScreenData: Any?
) : ContainerScreenContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.replaceScreen(startScreen, startScreenData)
    }
}

package org.lanvetor.runraces.android.ui.activity.authoptions

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import ru.terrakok.cicerone.Router

/**
 * displayMode: 1 from the splash screen, 2 for an anonymous user (Menu > profile, trainings tab).
 */
@InjectViewState
class AuthOptionsScreenPresenter @Inject constructor(
    private val router: Router,
    @Named("auth_options_screen_display_mode") private val displayMode: Int
) : AuthOptionsScreenContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.replaceScreen("auth_options_screen", displayMode)
    }
}

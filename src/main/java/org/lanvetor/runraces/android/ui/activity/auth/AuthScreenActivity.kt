package org.lanvetor.runraces.android.ui.activity.auth

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import ru.terrakok.cicerone.NavigatorHolder

/**
 * Hosts the auth screens (login, registration, restore / new password). Started by the navigator
 * with EXTRA_START_SCREEN (and optional EXTRA_START_SCREEN_DATA), or by a password-reset link
 * runraces://restore_password?key=<key>, which opens the login screen and hands the key on.
 */
class AuthScreenActivity : BaseActivity(), AuthScreenContract.View {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Provider<AuthScreenContract.Presenter>

    @InjectPresenter
    lateinit var presenter: AuthScreenContract.Presenter

    private val navigator by lazy { ApplicationNavigator(this, R.id.container) }

    private var restorePasswordKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        configureDI()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_screen)
        if (savedInstanceState == null) {
            restorePasswordKey = intent.data?.getQueryParameter("key")
        }
    }

    override fun onStart() {
        super.onStart()
        // Handed on after the first attach, so the start screen is already open below it
        restorePasswordKey?.let {
            restorePasswordKey = null
            presenter.onRestorePasswordKeyReceived(it)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun shouldMonitorAuthStatus(): Boolean = false

    private fun configureDI() {
        val extras = intent.extras
        AppContext.instance.appComponent
            .plus(AuthScreenModule(extras?.getString(EXTRA_START_SCREEN) ?: "login_screen", extras?.get(EXTRA_START_SCREEN_DATA)))
            .inject(this)
    }

    @ProvidePresenter
    internal fun providePresenter(): AuthScreenContract.Presenter = presenterProvider.get()

    companion object {
        const val EXTRA_START_SCREEN = "EXTRA_START_SCREEN"
        const val EXTRA_START_SCREEN_DATA = "EXTRA_START_SCREEN_DATA"
    }
}

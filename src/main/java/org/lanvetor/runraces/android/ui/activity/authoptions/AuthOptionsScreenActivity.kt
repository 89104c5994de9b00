/*
 * Builds this screen's DI subcomponent from the display-mode extra, so injection supplies the
 * navigator holder and a presenter provider. Moxy then takes its presenter from providePresenter.
 * The Cicerone navigator is attached only between onResumeFragments and onPause.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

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
 * Hosts the auth options screen. KEY_DISPLAY_MODE: 1 (default) from the splash screen, started in a
 * cleared task; 2 for an anonymous user, on top of the main screen.
 */
class AuthOptionsScreenActivity : BaseActivity(), AuthOptionsScreenContract.View {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Provider<AuthOptionsScreenContract.Presenter>

    @InjectPresenter
    lateinit var presenter: AuthOptionsScreenContract.Presenter

    private val navigator by lazy { ApplicationNavigator(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both injected fields are set before any
        // base-class setup runs.
        AppContext.instance.appComponent
            .plus(AuthOptionsScreenModule(intent.getIntExtra(KEY_DISPLAY_MODE, 1)))
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_options_screen)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached only once fragments are resumed, so commands run only when fragment
        // transactions are allowed. Cicerone buffers commands sent while no navigator is attached.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so no fragment transaction is started after the state may
        // have been saved.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun shouldMonitorAuthStatus(): Boolean = false

    /**
     * Moxy calls this only when it has no stored presenter for this view, so the provider is not
     * asked again after recreation.
     */
    @ProvidePresenter
    internal fun providePresenter(): AuthOptionsScreenContract.Presenter = presenterProvider.get()

    companion object {
        const val KEY_DISPLAY_MODE = "KEY_DISPLAY_MODE"
    }
}

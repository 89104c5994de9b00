package org.lanvetor.runraces.android.ui.activity.splash

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import ru.terrakok.cicerone.NavigatorHolder

/**
 * The launcher. It has no layout of its own (its look comes from its theme) and replaces itself
 * with the screen the presenter picks.
 */
class SplashScreenActivity : BaseActivity(), SplashScreenContract.View {

    @Inject
    lateinit var presenterProvider: Provider<SplashScreenContract.Presenter>

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @InjectPresenter
    lateinit var presenter: SplashScreenContract.Presenter

    private val navigator = ApplicationNavigator(this, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, where Moxy asks providePresenter for the presenter.
        AppContext.instance.appComponent.plus(SplashScreenModule()).inject(this)
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null && !extras.isEmpty) {
            presenter.onExtraParamsReceived(
                extras.keySet().mapNotNull { key -> extras.get(key)?.let { key to it } }.toMap())
        } else {
            presenter.onScreenLoadedWithoutExtraParams()
        }
    }

    /**
     * A logged-out user is expected here.
     */
    override fun shouldMonitorAuthStatus() = false

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    @ProvidePresenter
    internal fun providePresenter(): SplashScreenContract.Presenter = presenterProvider.get()
}

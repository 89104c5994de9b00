/*
 * Each container activity builds its own Dagger subcomponent from its launch intent, so the start
 * screen and its data reach the presenter through ContainerScreenModule. The activity's navigator
 * is attached to the shared NavigatorHolder only between onResumeFragments and onPause. So router
 * commands are applied by whichever container is in front.
 */
package org.lanvetor.runraces.android.ui.activity.container

import android.os.Bundle
import android.os.Parcelable
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import org.parceler.Parcels
import ru.terrakok.cicerone.NavigatorHolder

/**
 * Shows one fragment screen, given by the "EXTRA_START_SCREEN" key and its optional
 * "EXTRA_START_SCREEN_DATA" (wrapped with Parcels.wrap), and the screens it goes on to.
 */
open class ContainerScreenActivity : BaseActivity(), ContainerScreenContract.View {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var presenterProvider: Provider<ContainerScreenContract.Presenter>

    @InjectPresenter
    lateinit var presenter: ContainerScreenContract.Presenter

    private val navigator = ApplicationNavigator(this, R.id.content_container)

    /**
     * Injection runs before super.onCreate, where Moxy asks providePresenter for the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppContext.instance.appComponent
            .plus(ContainerScreenModule(
                intent.getStringExtra("EXTRA_START_SCREEN"),
                Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>("EXTRA_START_SCREEN_DATA"))))
            .inject(this)
        super.onCreate(savedInstanceState)
        // The layout must hold the R.id.content_container view that the navigator was built with.
        setContentView(R.layout.activity_container_screen)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached in onResumeFragments, not onResume, so fragment transactions run only once the
        // fragments are resumed and their state restored.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so commands sent while paused are not applied to this
        // activity. The holder keeps them until a navigator is set again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    @ProvidePresenter
    internal fun providePresenter(): ContainerScreenContract.Presenter = presenterProvider.get()
}

package org.lanvetor.runraces.android.ui.fragment.tabcontainer

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import org.lanvetor.runraces.android.ui.navigation.BackButtonListener
import org.lanvetor.runraces.android.ui.navigation.LocalCiceroneHolder
import org.lanvetor.runraces.android.ui.navigation.RouterProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * One bottom tab of the main screen: its screens are child fragments, navigated by the Cicerone
 * that LocalCiceroneHolder keeps under the container's name ("extra_name").
 */
open class TabContainerFragment : Fragment(), RouterProvider, BackButtonListener {

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    private val containerName: String
        get() = arguments!!.getString("extra_name")!!

    protected val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(containerName)

    override val router: Router
        get() = cicerone.router

    private val navigator by lazy { ApplicationNavigator(activity!!, childFragmentManager, R.id.tab_container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppContext.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab_container, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Child screens outlive the container's view while the tab is detached, so the start
        // screen is opened only when the tab shows nothing yet.
        if (childFragmentManager.findFragmentById(R.id.tab_container) == null) {
            initContainer()
        }
    }

    /**
     * Opens the tab's start screen ("extra_start_screen").
     */
    protected open fun initContainer() {
        router.replaceScreen(arguments!!.getString("extra_start_screen"))
    }

    override fun onResume() {
        super.onResume()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The shown screen gets the back press first; otherwise it goes back within the tab. At the
     * tab's start screen the press is left to the activity.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.tab_container)
        if (fragment is BackButtonListener && fragment.onBackPressed()) return true
        if (childFragmentManager.backStackEntryCount > 0) {
            router.exit()
            return true
        }
        return false
    }

    companion object {
        fun newInstance(name: String, startScreen: String) = TabContainerFragment().apply {
            arguments = Bundle().apply {
                putString("extra_name", name)
                putString("extra_start_screen", startScreen)
            }
        }
    }
}

/*
 * Hosts the main screen, where five tab container fragments share the tabs_container view and only
 * one of them is attached at a time. Bottom navigation taps go to the presenter, which navigates
 * through the injected Cicerone Router. The navigator is set between onResumeFragments and
 * onPause. It turns Replace commands that carry a known tab key into detach/attach transactions,
 * reselects the matching menu item, and passes every other command to its ApplicationNavigator
 * base. Injection runs before super.onCreate, so the injected fields are set before the base
 * class's onCreate runs.
 */
package org.lanvetor.runraces.android.ui.activity.main

import android.content.Intent
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.design.internal.BottomNavigationItemView
import android.support.design.internal.BottomNavigationMenuView
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.Menu
import android.view.MenuItem
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity
import org.lanvetor.runraces.android.ui.fragment.tabcontainer.StatisticsTabContainerFragment
import org.lanvetor.runraces.android.ui.fragment.tabcontainer.TabContainerFragment
import org.lanvetor.runraces.android.ui.navigation.ApplicationNavigator
import org.lanvetor.runraces.android.ui.navigation.BackButtonListener
import org.lanvetor.runraces.android.ui.navigation.RouterProvider
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace

class MainActivity : BaseActivity(), MainScreenContract.View, RouterProvider {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var appRouter: Router

    @InjectPresenter
    lateinit var presenter: MainScreenContract.Presenter
    @Inject
    lateinit var presenterProvider: Provider<MainScreenContract.Presenter>

    /**
     * Built on first access, which is the inject call in configureDI, by extending the application
     * component with a MainScreenModule that holds this activity.
     */
    private val component by lazy {
        AppContext.instance.appComponent
            .plus(MainScreenModule(this))
    }

    private val bottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
    }

    /**
     * These five fields are assigned by initContainers during onCreate. The navigator is only set
     * later, in onResumeFragments, so applyCommand never reads them before they are assigned.
     */
    private lateinit var eventsTabFragment: TabContainerFragment
    private lateinit var eventsByCountryTabFragment: TabContainerFragment
    private lateinit var mapTabFragment: TabContainerFragment
    private lateinit var statisticsTabFragment: StatisticsTabContainerFragment
    private lateinit var menuTabFragment: TabContainerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        configureDI()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initUI()

        // Only the statistics start screen has an effect: onIntentDataReceived turns it into a
        // presenter flag and ignores any other value.
        if (intent.extras != null && intent.extras.containsKey("EXTRA_START_SCREEN")) {
            onIntentDataReceived(intent)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone holds router commands while no navigator is set. Setting it here means queued
        // commands run only once the fragments have resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before the base onPause, so commands that arrive while paused wait for the next
        // onResumeFragments instead of committing fragment transactions.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        // The fragment in the tabs container gets the first chance to handle back. The presenter
        // is asked only when that fragment does not implement BackButtonListener or returns false.
        val fragment = supportFragmentManager.findFragmentById(R.id.tabs_container)
        if (fragment is BackButtonListener && fragment.onBackPressed()) {
            return
        } else {
            presenter.onBackPressed()
        }
    }

    /**
     * Each known item is forwarded to the presenter and returns true, which lets the view show it
     * as selected. An unknown id returns false and leaves the selection unchanged.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_events -> {
                presenter.onEventsNavigationItemClicked()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_events_by_country -> {
                presenter.onEventsByCountryItemClicked()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_map -> {
                presenter.onMapNavigationItemClicked()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_trainings -> {
                presenter.onStatisticsNavigationItemClicked()
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_menu -> {
                presenter.onMenuNavigationItemClicked()
                return@OnNavigationItemSelectedListener true
            }
        }
        return@OnNavigationItemSelectedListener false
    }

    /**
     * Detaches every inactive tab and attaches the active one in a single synchronous commitNow,
     * so the tab switch has finished before the menu selection changes. Detached tabs stay
     * registered with the fragment manager and are attached again on a later switch.
     */
    private fun activateTab(
        fm: FragmentManager,
        activeFragment: Fragment,
        inactiveFragments: List<Fragment>,
        @IdRes selectedItemId: Int
    ) {
        fm.beginTransaction().apply {
            inactiveFragments.forEach { fragment -> detach(fragment) }
            attach(activeFragment)
            commitNow()
        }
        // The listener is removed while selecting so the presenter is not notified again
        bottomNavigationView.setOnNavigationItemSelectedListener(null)
        bottomNavigationView.selectedItemId = selectedItemId
        // Restored right away so that later user taps reach the presenter again.
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
    }

    /**
     * The MVP library calls this through the generated binder to get the presenter instance from
     * the injected Provider.
     */
    @ProvidePresenter
    internal fun providePresenter(): MainScreenContract.Presenter = presenterProvider.get()

    /**
     * Exposes the same injected Router that the navigator holder serves, so both sides use one
     * router.
     */
    override val router: Router get() = appRouter

    /**
     * Passes -1 as the container id. Tab switches never use it, because they go through
     * activateTab on tabs_container.
     */
    private val navigator = object : ApplicationNavigator(this, -1) {

        override fun applyCommands(commands: Array<Command>) {
            // Runs pending transactions first, so the back-stack count includes earlier commits.
            // It then rebuilds localStackCopy from the entry names, bottom (index 0) to top, and
            // applies the commands in order.
            fragmentManager.executePendingTransactions()
            copyStackToLocal()

            for (command in commands) {
                applyCommand(command)
            }
        }

        private fun copyStackToLocal() {
            this.localStackCopy = LinkedList()
            val stackSize = fragmentManager.backStackEntryCount
            for (i in 0 until stackSize) {
                this.localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
            }
        }


        // Replace commands whose key is one of the five tab keys switch tabs and return. Replace
        // commands with a null or unknown key fall through to super.replace, and all other
        // commands go to super.applyCommand. For example, Replace("bottom_tab_map_screen")
        // detaches the events, by-country, statistics and menu tabs, attaches the map tab and
        // selects navigation_map.
        override fun applyCommand(command: Command) {
            if (command is Replace) {
                val fm = supportFragmentManager
                val screenKey = command.screenKey

                if (screenKey != null) {
                    when (screenKey) {
                        "bottom_tab_events_screen" -> {
                            activateTab(
                                fm, eventsTabFragment,
                                listOf(
                                    eventsByCountryTabFragment,
                                    statisticsTabFragment,
                                    mapTabFragment,
                                    menuTabFragment
                                ),
                                R.id.navigation_events
                            )
                            return
                        }
                        "bottom_tab_events_by_country_screen" -> {
                            activateTab(
                                fm, eventsByCountryTabFragment,
                                listOf(
                                    eventsTabFragment,
                                    statisticsTabFragment,
                                    mapTabFragment,
                                    menuTabFragment
                                ),
                                R.id.navigation_events_by_country
                            )
                            return
                        }
                        "bottom_tab_statistics_screen" -> {
                            // Only a Boolean true in transitionData sets the flag. Null, false or
                            // any other type sets it to false. The flag is set before activateTab
                            // attaches the fragment.
                            if (command.transitionData is Boolean && command.transitionData as Boolean) {
                                statisticsTabFragment.setShouldNavigateToStatistics(true)
                            } else {
                                statisticsTabFragment.setShouldNavigateToStatistics(false)
                            }

                            activateTab(
                                fm, statisticsTabFragment,
                                listOf(
                                    eventsTabFragment,
                                    eventsByCountryTabFragment,
                                    mapTabFragment,
                                    menuTabFragment
                                ),
                                R.id.navigation_trainings
                            )
                            return
                        }
                        "bottom_tab_map_screen" -> {
                            activateTab(
                                fm, mapTabFragment,
                                listOf(
                                    eventsTabFragment,
                                    eventsByCountryTabFragment,
                                    statisticsTabFragment,
                                    menuTabFragment
                                ),
                                R.id.navigation_map
                            )
                            return
                        }
                        "bottom_tab_menu_screen" -> {
                            activateTab(
                                fm, menuTabFragment,
                                listOf(
                                    eventsTabFragment,
                                    eventsByCountryTabFragment,
                                    statisticsTabFragment,
                                    mapTabFragment
                                ),
                                R.id.navigation_menu
                            )
                            return
                        }
                    }
                }
                // Keys that are not tab keys are handled as ordinary screen replacements by the
                // base navigator.
                super.replace(command)
            } else {
                super.applyCommand(command)
            }
        }
    }

    private fun configureDI() {
        component.inject(this)
    }

    private fun initUI() {
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        disableShiftMode(bottomNavigationView)
        bottomNavigationView.labelVisibilityMode = 1

        val menu = bottomNavigationView.menu
        setupImage(menu, R.id.navigation_events, GoogleMaterial.Icon.gmd_event)
        setupImage(menu, R.id.navigation_events_by_country, GoogleMaterial.Icon.gmd_language)
        setupImage(menu, R.id.navigation_map, GoogleMaterial.Icon.gmd_map)
        setupImage(menu, R.id.navigation_trainings, GoogleMaterial.Icon.gmd_trending_up)
        setupImage(menu, R.id.navigation_menu, GoogleMaterial.Icon.gmd_menu)

        // Runs after the listener and icons are set up, creating or recovering the tab fragments.
        initContainers()
    }

    /**
     * A menu id that is not in the menu is skipped through the safe call, so no icon is set and no
     * error is raised.
     */
    private fun setupImage(menu: Menu, @IdRes itemId: Int, icon: IIcon) {
        val item: MenuItem? = menu.findItem(itemId)
        item?.icon = IconicsDrawable(this, icon)
    }

    /**
     * Each tab gets a fixed tag so that fragments the manager restores after recreation are found
     * again. The statistics container takes no start screen.
     */
    private fun initContainers() {
        eventsTabFragment =
                getInitializedTabContainerFragment("TAB_EVENTS", "main_event_list")
        eventsByCountryTabFragment =
                getInitializedTabContainerFragment("TAB_EVENTS_BY_COUNTRY", "events_by_country")
        mapTabFragment =
                getInitializedTabContainerFragment("TAB_MAP", "events_map")
        statisticsTabFragment =
                getInitializedStatisticsTabContainerFragment("TAB_STATISTICS")
        menuTabFragment =
                getInitializedTabContainerFragment("TAB_MENU", "menu")
    }

    /**
     * Reuses the fragment registered under the tag when it is a TabContainerFragment. Otherwise it
     * creates a new one, adds it to tabs_container and detaches it in the same commitNow, so it is
     * registered but hidden until activateTab attaches it. If the tag holds a fragment of another
     * type, the as? cast yields null and a second fragment is added under the same tag.
     */
    private fun getInitializedTabContainerFragment(
        tag: String, startScreen: String
    ): TabContainerFragment {
        val fm = supportFragmentManager
        var fragment: TabContainerFragment? = fm.findFragmentByTag(tag) as? TabContainerFragment
        if (fragment == null) {
            fragment = TabContainerFragment.newInstance(tag, startScreen)
            fm.beginTransaction()
                .add(R.id.tabs_container, fragment, tag)
                .detach(fragment)
                .commitNow()
        }
        return fragment!!
    }

    /**
     * Same lookup-or-create as above, typed to the statistics container and built from the tag
     * alone.
     */
    private fun getInitializedStatisticsTabContainerFragment(
        tag: String
    ): StatisticsTabContainerFragment {
        val fm = supportFragmentManager
        var fragment: StatisticsTabContainerFragment? =
            fm.findFragmentByTag(tag) as? StatisticsTabContainerFragment
        if (fragment == null) {
            fragment = StatisticsTabContainerFragment.newInstance(tag)
            fm.beginTransaction()
                .add(R.id.tabs_container, fragment, tag)
                .detach(fragment)
                .commitNow()
        }
        return fragment!!
    }

    // Turns off the shifting animation through the private mShiftingMode field
    private fun disableShiftMode(bottomNavigationView: BottomNavigationView) {
        try {
            // If the first child is not a BottomNavigationMenuView, the method returns without
            // changing anything.
            val menuView = bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView ?: return
            // Reading the field by name throws if the field is absent. The catch below prints the
            // error, and the items keep their default shifting.
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            // Accessibility is reset after the write, so the field is open only for that one
            // assignment.
            shiftingMode.isAccessible = false

            for (i in 0 until menuView.childCount) {
                // A child that is not a BottomNavigationItemView throws here. The catch ends the
                // loop, and the items after it are left unchanged.
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // noinspection RestrictedApi
                item.setChecked(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the value "bottom_tab_statistics_screen" under EXTRA_START_SCREEN has an effect: it
     * sets the presenter's statistics flag. A missing key or any other value does nothing.
     */
    private fun onIntentDataReceived(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("EXTRA_START_SCREEN") &&
            "bottom_tab_statistics_screen" == extras.getString("EXTRA_START_SCREEN")
        ) {
            presenter.setShouldNavigateToStatistics(true)
        }
    }

    companion object
}

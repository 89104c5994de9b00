/*
 * Drives the side menu screen. On the first view attach it builds the row list once and hands it
 * to the view state. On each row click it matches the item id and either routes through the
 * Cicerone router or sends a command to the view. Most branches also log an analytics event. The
 * event proposal branch registers a result listener before navigating, so that the proposal
 * screen's reply comes back as a view message.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import android.content.res.Resources
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.auth.AuthService
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.adapter.delegates.SeparatorLineViewModel
import org.lanvetor.runraces.android.ui.fragment.menu.adapter.MenuItemViewModel
import org.lanvetor.runraces.android.ui.navigation.AppScreenContainerParams
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener

@InjectViewState
class MenuPresenter @Inject constructor(
        private val router: Router,
        private val resources: Resources,
        private val analyticsService: AnalyticsService,
        private val authService: AuthService
): MenuContract.Presenter() {

    /**
     * The list is built only here, so it is created once per presenter rather than on every view
     * reattach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setupMenuItems()
    }

    override fun onMenuItemClicked(menuItem: MenuItemViewModel) {
        // Ids that match no branch, including a null listItemId, fall through and do nothing.
        when (menuItem.listItemId) {
            MenuItemViewModel.ITEM_USER_PROFILE -> {
                // Logged-in users go to their profile, and others are routed to the auth options
                // screen instead; neither path logs an analytics event.
                if (authService.isLoggedIn()) {
                    router.navigateTo("translucent_app_screen_container",
                            AppScreenContainerParams(
                                    "user_profile"
                            ))
                } else {
                    router.navigateTo("auth_options_screen_container", 2)
                }
            }
            MenuItemViewModel.ITEM_FAVORITES -> {
                viewState.openFavoritesScreen()
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_FAVORITES_SCREEN)
            }
            MenuItemViewModel.ITEM_FEEDBACK -> {
                viewState.openFeedbackScreen()
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_FEEDBACK_SCREEN)
            }
            MenuItemViewModel.ITEM_SHARE_APP_LINK -> {
                viewState.openShareAppLinkDialog()
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_SHARE_APP_LINK_DIALOG)
            }
            MenuItemViewModel.ITEM_MAKE_EVENT_PROPOSAL -> {
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_MAKE_EVENT_PROPOSAL_MENU_ITEM_CLICKED)

                // The proposal screen reports back a success message through result code 107
                router.setResultListener(107, object : ResultListener {
                    override fun onResult(data: Any?) {
                        // The listener removes itself on the first result, whatever its type, so a
                        // later result with code 107 is not delivered to it.
                        router.removeResultListener(107)
                        (data as? String)?.let {
                            viewState.showSuccessMessage(it)
                        }
                    }
                })
                router.navigateTo("silver_app_screen_container",
                        AppScreenContainerParams(
                                "new_event_proposal_screen"
                        )
                )
            }
        }
    }

    /**
     * The menu is built as 14 rows: five menu items, each followed by a default separator. A
     * transparent 8-size spacer plus a default separator sits at the top and again before the
     * share item, which sets that last item apart.
     */
    private fun setupMenuItems() {
        val items = mutableListOf<ListViewModel>()
        items.add(SeparatorLineViewModel(R.color.transparent, 8))
        items.add(SeparatorLineViewModel())

        items.add(MenuItemViewModel(MenuItemViewModel.ITEM_USER_PROFILE, "gmd-face", resources.getString(R.string.drawer_menu_item_user_profile)))
        items.add(SeparatorLineViewModel())

        items.add(MenuItemViewModel(MenuItemViewModel.ITEM_FAVORITES, "gmd-favorite", resources.getString(R.string.drawer_menu_item_favorites)))
        items.add(SeparatorLineViewModel())

        items.add(MenuItemViewModel(MenuItemViewModel.ITEM_FEEDBACK, "gmd-rate-review", resources.getString(R.string.drawer_menu_item_feedback)))
        items.add(SeparatorLineViewModel())

        items.add(MenuItemViewModel(MenuItemViewModel.ITEM_MAKE_EVENT_PROPOSAL,
                "gmd-flag", resources.getString(R.string.drawer_menu_item_make_event_proposal)))
        items.add(SeparatorLineViewModel())

        items.add(SeparatorLineViewModel(R.color.transparent, 8))
        items.add(SeparatorLineViewModel())

        items.add(MenuItemViewModel(MenuItemViewModel.ITEM_SHARE_APP_LINK,
                "gmd-share",
                resources.getString(R.string.drawer_menu_item_share_app_link)))
        items.add(SeparatorLineViewModel())

        viewState.showItemList(items)
    }
}

/*
 * Row model for one side menu entry, holding an icon name for IconicsDrawable and a title; the
 * presenter's click handling matches against the companion ids.
 */
package org.lanvetor.runraces.android.ui.fragment.menu.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class MenuItemViewModel (
        override val listItemId: String?,
        val icon: String,
        val title: String
) : ListViewModel {

    companion object {
        val ITEM_USER_PROFILE = "user_profile"
        val ITEM_FAVORITES = "favorites"
        val ITEM_FEEDBACK = "feedback"
        val ITEM_SHARE_APP_LINK = "share_app_link"

        val ITEM_MAKE_EVENT_PROPOSAL = "make_event_proposal"
    }
}
